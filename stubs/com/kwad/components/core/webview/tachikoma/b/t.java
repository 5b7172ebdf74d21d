// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.b.a read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.tachikoma.b;

public class t implements com.kwad.sdk.core.b_2 {
    public boolean abe;
    public boolean Lf;
    public int showTime;
    public long WF;
}
