/*
 * Immutable pair of ints with value equality, hashing and copy helpers. copyWithDefaults reads a
 * bit mask to decide which coordinates come from an existing point, then builds the result through
 * copy. toString joins decoded text pieces with both values and closes with ')'.
 */
package app.config;

import com.nativedecode.NativeDecoder;

import app.codec.helpers.StringHelpers;

public final class Point2 {
    private final int xValue;
    private final int yValue;

    /**
     * Bit 1 of i3 takes x from point2 and bit 2 takes y. Example: on (4, 7), mask 2 with i = 9
     * gives (9, 7), and mask 3 gives (4, 7). obj is not read.
     */
    public static Point2 copyWithDefaults(Point2 point2, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = point2.xValue;
        }
        if ((i3 & 2) != 0) {
            i2 = point2.yValue;
        }
        return point2.copy(i, i2);
    }

    public final int getX() {
        return this.xValue;
    }

    public final int getY() {
        return this.yValue;
    }

    public Point2(int i, int i2) {
        this.xValue = i;
        this.yValue = i2;
    }

    /**
     * Reads the same field as getX, and getYValue matches getY.
     */
    public final int getXValue() {
        return this.xValue;
    }

    public final int getYValue() {
        return this.yValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 point2 = (Point2) obj;
        if (this.xValue != point2.xValue) {
            return false;
        }
        return this.yValue == point2.yValue;
    }

    public int hashCode() {
        // x times 31 plus y, so equal points hash alike; (1, 2) gives 33.
        return (this.xValue * 31) + this.yValue;
    }

    public final Point2 copy(int i, int i2) {
        return new Point2(i, i2);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NativeDecoder.decodeToString(new byte[]{}, 45)).append(this.xValue);
        sb.append(NativeDecoder.decodeToString(new byte[]{}, 150));
        return StringHelpers.appendIntChar(sb, this.yValue, ')');
    }
}
