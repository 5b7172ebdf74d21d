/*
 * Holds rates read from the keys "chn" and "usa" by Gson, with value-based equals, hashCode and
 * toString and no getters.
 */
package app.data.model;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.google.gson.annotations.SerializedName;

public final class CountryRatesCopy {

    @SerializedName("chn")
    private double chn;

    @SerializedName("usa")
    private double usa;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryRatesCopy)) return false;
        CountryRatesCopy o = (CountryRatesCopy) other;
        // Double.compare counts NaN as equal to itself and 0.0 as unequal to -0.0.
        if (Double.compare(this.chn, o.chn) != 0) return false;
        return Double.compare(this.usa, o.usa) == 0;
    }

    public final int hashCode() {
        // hashCode agrees with equals because both use the bit-level Double comparison.
        return Double.hashCode(chn) * 31 + Double.hashCode(usa);
    }

    public final String toString() {
        // Decoded text, the chn value, more decoded text, then usa and ")".
        return Base64Decoder.decode(new byte[]{}, 102) + this.chn + Base64Decoder.decode(new byte[]{}, 252) + this.usa + ")";
    }
}
