/*
 * Immutable ratio with a start/end range, plus a mutable position that equals, hashCode and
 * toString ignore. Both equals and hashCode use the ratio's float bits, so NaN equals NaN and 0.0
 * differs from -0.0.
 */
package app.pager.model;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public final class Metrics {
   public final float ratio;
   public final int start;
   public final int end;
   /**
    * Changing it never alters equality or hash, so an instance keeps its place in hash
    * collections.
    */
   public int position;

    public Metrics() {
        ratio = 0;
        start = 0;
        end = 0;
    }

    public Metrics(float ratio, int start, int end) {
        super();
        this.ratio = ratio;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Metrics)) {
            return false;
        } else {
            Metrics other = (Metrics)o;
            if (Float.compare(this.ratio, other.ratio) != 0) {
                return false;
            } else if (this.start != other.start) {
                return false;
            } else {
                return this.end == other.end;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: ratio 0.0f has bits 0, so start 1 and end 2 give (0*31+1)*31+2 = 33.
        return (Float.floatToIntBits(this.ratio) * 31 + this.start) * 31 + this.end;
    }

    @Override
    public String toString() {
        String ratioLabel = NativeDecoder.decodeToString(new byte[]{}, 32);
        String startLabel = Base64Decoder.decode(new byte[]{}, 155);
        String endLabel = NativeDecoder.decodeToString(new byte[]{}, 194);
        // Each decoded label precedes its field value, and the text ends with end followed by ')'.
        return StringHelpers.appendIntChar(new StringBuilder().append(ratioLabel)
                .append(this.ratio).append(startLabel).append(this.start).append(endLabel), this.end, ')');
    }
}
