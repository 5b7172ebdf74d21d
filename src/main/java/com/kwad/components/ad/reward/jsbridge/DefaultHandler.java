/*
 * Sends a fixed event to the script side. sendDefault wraps a new NameData, whose name field is
 * filled from the decoder, and passes it to the inherited send under this handler's key.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.bridge.TkEventSender;
import com.kwad.sdk.core.response.base.BaseJsonModel;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class DefaultHandler extends TkEventSender {
    @KsJson
    public static class NameData extends BaseJsonModel {
        /**
         * Decoded again for each NameData instance, so each sendDefault call makes one decode
         * call.
         */
        public String name = NativeDecoder.decodeToString(new byte[]{}, 29);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 38);
    }

    public final void sendDefault() {
        send(new NameData());
    }
}
