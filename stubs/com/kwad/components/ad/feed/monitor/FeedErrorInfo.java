// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.feed.monitor;

public class FeedErrorInfo implements com.kwad.sdk.core.JsonModel {
    public long materialType;
    public long width;
    public long feedType;
    public long errorType;
}
