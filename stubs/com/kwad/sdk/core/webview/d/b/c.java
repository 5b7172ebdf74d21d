// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK), named by its JSON adapters; it holds no field
// that they read or write.
package com.kwad.sdk.core.webview.d.b;

public class c implements com.kwad.sdk.core.JsonModel {
}
