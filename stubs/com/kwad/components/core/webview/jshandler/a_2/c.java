// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.b.a read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.jshandler.a_2;

public class c implements com.kwad.sdk.core.b_2 {
    public int errorCode;
    public int WE;
    public long WF;
    public boolean WG;
}
