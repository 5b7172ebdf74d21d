// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): the Tachikoma state under the name the reward page's
// data handler uses; it is the state that TkStateJsonParser fills (com.kwad.components.core.webview.tachikoma.b.q).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.components.core.webview.tachikoma.b.q;

public class TkState extends q {
}
