// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): the action index the reward page's handler answers with.
package com.kwad.components.core.webview.tachikoma.model;

public class ActionIndexData implements com.kwad.sdk.core.JsonModel {
    public int index;
}
