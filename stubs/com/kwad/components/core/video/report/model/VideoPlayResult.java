// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.video.report.model;

public class VideoPlayResult implements com.kwad.sdk.core.JsonModel {
    public int code;
    public String msg;
    public String videoUrl;
    public long llsid;
    public long creativeId;
    public long posId;
    public String extraInfo;
}
