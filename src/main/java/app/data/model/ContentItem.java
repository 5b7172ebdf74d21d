/*
 * Holds a direction and a speed read from JSON by Gson under the keys "direction" and "speed",
 * with value-based equality and a text form.
 */
package app.data.model;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.google.gson.annotations.SerializedName;

public final class ContentItem {

    @SerializedName("direction")
    private double direction;

    @SerializedName("speed")
    private double speed;

    /**
     * Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentItem)) return false;
        ContentItem o = (ContentItem) other;
        if (Double.compare(this.direction, o.direction) != 0) return false;
        return Double.compare(this.speed, o.speed) == 0;
    }

    public final int hashCode() {
        // Direction contributes its hash times 31, so swapping the two values usually changes the
        // hash.
        return Double.hashCode(direction) * 31 + Double.hashCode(speed);
    }

    public final double getSpeed() {
        return this.speed;
    }

    public final double getDirection() {
        return this.direction;
    }

    public final String toString() {
        // Joins decoded text with both values and closes with ")".
        return Base64Decoder.decode(new byte[]{}, 252) + this.direction + Base64Decoder.decode(new byte[]{}, 171) + this.speed + ")";
    }
}
