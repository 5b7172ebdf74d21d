/*
 * Sends a boolean status to the script side as an integer. sendStatus stores 1 or 0 in a new
 * StatusData and passes it to the inherited send under this handler's key.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.bridge.TkEventSender;
import com.kwad.sdk.core.response.base.BaseJsonModel;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class StatusHandler extends TkEventSender {
    @KsJson
    public static class StatusData extends BaseJsonModel {
        public int status;
    }

    public final void sendStatus(boolean z) {
        StatusData statusData = new StatusData();
        // Example: sendStatus(true) sends status 1, and sendStatus(false) sends 0.
        statusData.status = z ? 1 : 0;
        send(statusData);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 6);
    }
}
