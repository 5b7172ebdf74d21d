/*
 * Holds two doubles as a value pair with equality, hashing and a text form.
 */
package app.oaid.model;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class Point2 {
    public double first;
    public double second;

    public Point2(double first, double second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Point2)) {
            return false;
        } else {
            Point2 point = (Point2) other;
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Double.compare(this.first, point.first) != 0) {
                return false;
            }
            return Double.compare(this.second, point.second) == 0;
        }
    }

    public int hashCode() {
        // Computes 31 * hash(first) + hash(second) in int arithmetic, which wraps; for (1.0, 0.0)
        // that is 31 * 1072693248 + 0, giving -1106247680.
        return Double.hashCode(this.first) * 31 + Double.hashCode(this.second);
    }

    public String toString() {
        String prefix = NativeDecoder.decodeToString(new byte[]{}, 211);
        return prefix + this.first + Base64Decoder.decode(new byte[]{}, 159) + this.second + ')';
    }
}
