/*
 * Holds a direction and speed parsed from JSON by Gson, compared and hashed by value; its text
 * form uses NativeDecoder.decodeToString rather than Base64Decoder.
 */
package app.data.model;

import com.nativedecode.NativeDecoder;

import com.google.gson.annotations.SerializedName;

public final class WindVector {

    @SerializedName("direction")
    private double direction;

    @SerializedName("speed")
    private double speed;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindVector)) return false;
        WindVector o = (WindVector) other;
        // Double.compare rather than == keeps NaN equal to itself, so equals stays reflexive.
        if (Double.compare(this.direction, o.direction) != 0) return false;
        return Double.compare(this.speed, o.speed) == 0;
    }

    public final int hashCode() {
        // The direction hash is multiplied by 31 and the speed hash is added.
        return Double.hashCode(direction) * 31 + Double.hashCode(speed);
    }

    public final String toString() {
        // Text pieces are decoded on every call; nothing is cached.
        return NativeDecoder.decodeToString(new byte[]{}, 71) + this.direction + NativeDecoder.decodeToString(new byte[]{}, 73) + this.speed + ")";
    }
}
