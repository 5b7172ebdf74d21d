// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.reward;

public class RewardTitleBar {

    public static class TitleBarInfo implements com.kwad.sdk.core.JsonParsable {
        public int style;
        public String title;
        public String subtitle;
        public String desc;
        public String cancelText;
        public String confirmText;
        public String tipText;
        public String hintText;
        public String iconUrl;
        public String footerText;
    }
}
