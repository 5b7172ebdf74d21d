// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.b.a read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.smallApp;

public class b implements com.kwad.sdk.core.b_2 {
    public int status;
    public String url;
    public String apj;
    public String apq;
    public String apO;
    public String apP;
    public String apQ;
}
