// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The page's click action handler as its subclasses use it: an action (type and data) is handled, its log parameters
// filled and the action reported. The ad service is not rebuilt: the default handling neither opens nor reports anything.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewContext;

import org.json.JSONObject;

public class ClickActionHandler {
    protected final WebViewContext webViewContext;

    public ClickActionHandler(WebViewContext webViewContext) {
        this.webViewContext = webViewContext;
    }

    public void handleAction(ActionData actionData) {
    }

    public void fillLogParams(AdLogParams params) {
    }

    public void reportAction(boolean isPackageChanged, AdTemplate adTemplate, JSONObject json, AdLogParams params) {
    }

    /** A click action of the page: its type and its data (a JSON text). */
    public static class ActionData {
        private final int actionType;
        private final String data;

        public ActionData(int actionType, String data) {
            this.actionType = actionType;
            this.data = data;
        }

        public int getActionType() {
            return actionType;
        }

        public String getData() {
            return data;
        }
    }
}
