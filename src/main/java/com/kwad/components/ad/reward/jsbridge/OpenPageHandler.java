/*
 * Opens a page when the script asks. The call's JSON is parsed into OpenPageParams, and its
 * playable flag chooses between showing the playable through RewardPlayablePresenter and launching
 * the ad web page for the stored template. The context, template and reward context are captured
 * at construction and cleared on destroy. Any failure while parsing or opening is logged and
 * swallowed.
 */
package com.kwad.components.ad.reward.jsbridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.presenter.RewardPlayablePresenter;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;

import org.json.JSONObject;

public final class OpenPageHandler implements BridgeHandler {
    private Context mContext;
    private AdTemplate mAdTemplate;
    /**
     * Holds the RewardContext passed in. mAdTemplate is copied from it once at construction, so a
     * later reassignment of rewardContext.mAdTemplate is not seen here.
     */
    private RewardContext rewardPresenter;

    @KsJson
    public static class OpenPageParams extends BaseJsonModel {
        /**
         * Defaults to false, so JSON without this field opens the web page.
         */
        public boolean playable;
    }

    public OpenPageHandler(Context context, RewardContext rewardContext) {
        this.mContext = context;
        this.mAdTemplate = rewardContext.mAdTemplate;
        this.rewardPresenter = rewardContext;
    }

    private void openPage(OpenPageParams params) {
        if (params.playable) {
            RewardPlayablePresenter.showPlayable(this.rewardPresenter);
        } else {
            AdWebViewActivityProxy.launch(mContext, mAdTemplate);
        }
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        // Catching Exception, not just JSONException, also covers failures thrown while opening
        // the page.
        try {
            JSONObject json = new JSONObject(str);
            OpenPageParams params = new OpenPageParams();
            params.parseJson(json);
            openPage(params);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeDecoder.decodeToString(new byte[]{}, 118);
    }

    @Override
    public final void onDestroy() {
        this.rewardPresenter = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }
}
