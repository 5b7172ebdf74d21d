// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.adlog;

public class AdLogInfo {

    public static class AdLogExtraInfo implements com.kwad.sdk.core.JsonModel {
        public String templateId;
        public String sourceTag;
        public int logType;
        public int logSource;
        public int pageType;
        public int pageId;
        public int elementType;
        public int elementId;
    }

    public static class ResultInfo implements com.kwad.sdk.core.JsonModel {
        public int code;
        public String msg;
    }
}
