/*
 * Holds a location: a provider value plus latitude and longitude, both starting at 0.0.
 */
package com.kwad.sdk.commercial.c;

import com.nativedecode.NativeDecoder.oqNCfV;

public class PositionInfo {

    public String provider = oqNCfV.oOO0ooOo(new byte[]{}, 105);
    public double latitude = 0.0d;
    public double longitude = 0.0d;
}
