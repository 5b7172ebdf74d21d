// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.cache.model;

public class AdCacheInfo implements com.kwad.sdk.core.JsonModel {
    public String cacheKey;
    public long createTime;
    public long updateTime;
    public long expireTime;
    public String cacheData;
}
