// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.kgeo;

public class KGeoInfo implements com.kwad.sdk.core.JsonModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
