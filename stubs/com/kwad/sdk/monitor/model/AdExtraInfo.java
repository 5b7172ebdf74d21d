// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.monitor.model;

public class AdExtraInfo implements com.kwad.sdk.core.JsonModel {
    public String primaryText;
    public String secondaryText;
    public boolean enabled;
    public String extraText;
    public com.kwad.sdk.monitor.model.AdExtraInfo.Detail detail;
    public com.kwad.sdk.monitor.model.AdExtraInfo nestedInfo;

    public static class Detail implements com.kwad.sdk.core.JsonModel {
        public String name;
        public boolean enabled;
        public java.util.List<com.kwad.sdk.monitor.model.AdExtraInfo.StyleInfoData> styleInfoList;
    }

    public static class StyleInfoData implements com.kwad.sdk.core.JsonModel {
        public String text;
        public String label;
        public String hint;
        public java.util.List<String> paramTypes;
        public String fieldName;
        public String className;
        public java.util.List<com.kwad.sdk.monitor.model.AdExtraInfo.StyleInfoData> styles;
    }
}
