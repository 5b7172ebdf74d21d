// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.b.a read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.network;

public class i implements com.kwad.sdk.core.b_2 {
    public String url;
    public String host;
    public int httpCode;
    public String axb;
    public int axc;
}
