// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo implements com.kwad.sdk.core.JsonModel {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;
}
