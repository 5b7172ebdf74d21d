/*
 * Location sample whose distanceTo returns an approximate distance in meters, using a flat
 * projection around this point.
 */
package app.io;

public class GeoPoint {
    public long time = 0;

    public double latitude = 0;
    public double longitude = 0;
    public double altitude = 0;
    public float accuracy = 0;
    public float bearing = 0;
    public float speed = 0;

    public GeoPoint(String provider) {
    }

    // in meters
    public final double distanceTo(GeoPoint locationTo) {
        if (locationTo != null) {
            double y1 = this.longitude;
            double x1 = this.latitude;
            double y2 = locationTo.longitude;
            double x2 = locationTo.latitude;


            // Radius grows linearly as latitude falls: 90 gives 6356725, 0 gives 6378137.
            double earthRadius = 6356725 + (21412 * (90 - x1) / 90); // varies from 6 356 725 to 6 378 137

            // 0.0174532925 converts degrees to radians.
            double dY = (y2 * 0.0174532925f) - (y1 * 0.0174532925f);
            // The longitude gap is shrunk by the cosine of this point's latitude.
            dY *= earthRadius * Math.cos(3.1415927f * x1 / 180);
            double dX = (x2 * 0.0174532925f) - (x1 * 0.0174532925f);
            dX *= earthRadius; // melhorar a equação
            // Pythagoras on the two meter offsets.
            return Math.pow(((dY * dY) + (dX * dX)), 0.5);
        }
        // A null target yields 0.
        return 0d;
    }
}
