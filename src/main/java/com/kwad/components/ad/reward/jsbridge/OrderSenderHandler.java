/*
 * Passes TachikomaSceneParams from native code to the script side through the inherited send,
 * under this handler's own key, without changing or checking them.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.bridge.TkEventSender;
import com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class OrderSenderHandler extends TkEventSender {
    public final void sendSceneParams(TachikomaSceneParams tachikomaSceneParams) {
        super.send(tachikomaSceneParams);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 150);
    }
}
