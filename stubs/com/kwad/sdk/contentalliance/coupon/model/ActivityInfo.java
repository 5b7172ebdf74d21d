// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo implements com.kwad.sdk.core.JsonModel {
    public int actTypeId;
    public int sceneTypeId;
}
