// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK), named by the reward page's event sender; it holds no
// field that any file reads or writes.
package com.kwad.components.core.webview.tachikoma.model;

public class TemplateEventData implements com.kwad.sdk.core.JsonModel {
}
