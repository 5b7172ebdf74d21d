/*
 * Holds the same two rates under the same keys as CountryRates, but only chn is exposed through a
 * getter.
 */
package app.data.model;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.google.gson.annotations.SerializedName;

public final class CountryRatesAlt {

    /**
     * Gson matches fields by their serialized names, so declaring usa before chn does not change
     * parsing.
     */
    @SerializedName("usa")
    private double usa;

    @SerializedName("chn")
    private double chn;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryRatesAlt)) return false;
        CountryRatesAlt o = (CountryRatesAlt) other;
        // Compares chn before usa despite the declaration order; the result is the same either
        // way.
        if (Double.compare(this.chn, o.chn) != 0) return false;
        return Double.compare(this.usa, o.usa) == 0;
    }

    public final int hashCode() {
        // chn is weighted by 31, as in the other rate classes.
        return Double.hashCode(chn) * 31 + Double.hashCode(usa);
    }

    public final double getChn() {
        return this.chn;
    }

    public final String toString() {
        return Base64Decoder.decode(new byte[]{}, 157) + this.chn + Base64Decoder.decode(new byte[]{}, 34) + this.usa + ")";
    }
}
