/*
 * An abstract interstitial presenter that hosts a Tachikoma script runtime and routes what the
 * script sends back into the interstitial's caller context. The runtime is built in onCreate,
 * started in onBind with the activity, the ad result data and this presenter as listener, and
 * released in onUnbind, so onCreate must run before onBind. Ad events from the script become calls
 * on the caller context's ad interaction listener, mute queries are answered from its video play
 * config, and JS callbacks are reported and then dispatched through the caller context. Page,
 * lifecycle, mute-change, bridge and close notifications are ignored here.
 */
package com.kwad.components.ad.interstitial.tachikoma;

import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.presenter.InterstitialPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialPresenterBase;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler;
import com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallData;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaCallback;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaPageEvent;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaJsHandler;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaJsHandler.TachikomaJsCallback;
import com.kwad.components.core.webview.tachikoma.model.TachikomaModel;
import com.kwad.components.core.webview.tachikoma.model.TachikomaLifecycleEvent;
import com.kwad.components.core.webview.tachikoma.TachikomaRuntime;
import com.kwad.components.core.webview.tachikoma.TachikomaListener;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.webview.WebViewContext;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallback;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.widget.TouchCoordsView;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public abstract class InterstitialWebPresenter extends InterstitialPresenterBase implements TachikomaListener {

    /**
     * Created in onCreate and used by onBind and onUnbind; it stays null until onCreate runs,
     * which is why onUnbind checks it.
     */
    private TachikomaRuntime tachikomaRuntime;

    @Override
    public final void handleAdEvent(JsCallData jsCallData) {
        InterstitialPresenter callerContext = this.callerContext;
        // Without a caller context or an interaction listener there is nowhere to forward the
        // event, so it is dropped.
        if (callerContext == null || callerContext.adInteractionListener == null) {
            return;
        }
        String eventType = jsCallData.eventType;
        // The event type is compared against decoded constants in turn; the first match fires
        // exactly one listener method, and a type that matches none does nothing.
        if (eventType.equals(NativeDecoder.decodeToString(new byte[]{}, 209))) {
            this.callerContext.adInteractionListener.onAdShow();
        } else if (eventType.equals(Base64Decoder.decode(new byte[]{}, 141))) {
            this.callerContext.adInteractionListener.onAdClicked();
        } else if (eventType.equals(Base64Decoder.decode(new byte[]{}, 6))) {
            this.callerContext.adInteractionListener.onPageDismiss();
        } else if (eventType.equals(NativeDecoder.decodeToString(new byte[]{}, 160))) {
            this.callerContext.adInteractionListener.onAdClosed();
        } else if (eventType.equals(Base64Decoder.decode(new byte[]{}, 67))) {
            this.callerContext.adInteractionListener.onSkippedAd();
        }
    }

    @Override
    public void handleJsBridge(JsBridgeHandler jsBridgeHandler) {
    }

    @Override
    public final void onRequestMuteState(TachikomaCallback tachikomaCallback) {
        TachikomaModel tachikomaModel = new TachikomaModel();
        // Muted is reported as the inverse of the sound setting, so sound enabled gives muted
        // false and sound disabled gives muted true.
        tachikomaModel.muted = !callerContext.videoPlayConfig.isVideoSoundEnable();
        tachikomaCallback.call(tachikomaModel);
    }

    @Override
    public final void onPageEvent(TachikomaPageEvent tachikomaPageEvent) {
    }

    @Override
    public void onLifecycleEvent(TachikomaLifecycleEvent tachikomaLifecycleEvent) {
    }

    @Override
    public final void onMuteStateChanged(TachikomaModel tachikomaModel) {
    }

    @Override
    public void onRegisterHandlers(ComponentRegistry componentRegistry, WebViewContext webViewContext) {
        // The registered handler's callback first reports the current ad template with the values
        // 1 and 177, then passes the callback on to handleJsCallback.
        componentRegistry.register(new TachikomaJsHandler(new TachikomaJsCallback() {
            @Override
            public final void onCallback(JsCallback jsCallback) {
                InterstitialReporter.get().report(((Presenter) callerContext).mAdTemplate, 1L, 177L);
                InterstitialWebPresenter.this.handleJsCallback(jsCallback);
            }
        }));
    }

    @Override
    public void onWebClose(WebCloseStatus webCloseStatus) {
    }

    @Override
    public final void handleJsCallback(@Nullable JsCallback jsCallback) {
        // The flag on the caller context is set before dispatching, so it already reads true while
        // dispatchCallback handles the callback's data and extra fields.
        callerContext.jsCallbackHandled = true;
        callerContext.dispatchCallback(jsCallback.data, jsCallback.extra);
    }

    @Override
    public void onBind() {
        super.onBind();
        // Relies on the runtime created in onCreate; passing this presenter as the listener is
        // what routes the runtime's events back into the overrides above.
        tachikomaRuntime.start(getActivity(), callerContext.mAdResultData, this);
    }

    @Override
    public TouchCoordsView getTouchCoordsView() {
        return callerContext.touchCoordsView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The runtime is built here with getContext, while onBind later starts it with
        // getActivity.
        long j = -1;
        tachikomaRuntime = new TachikomaRuntime(j, getContext());
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Skips release when onCreate never created the runtime; otherwise the runtime is released
        // once the presenter is unbound.
        if (tachikomaRuntime != null) {
            tachikomaRuntime.release();
        }
    }
}
