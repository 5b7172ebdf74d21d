/*
 * Passes a caller-built TemplateEventData unchanged to the inherited send under this handler's own
 * key. It adds no state and no checks.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.bridge.TkEventSender;
import com.kwad.components.core.webview.tachikoma.model.TemplateEventData;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class EventSenderHandler extends TkEventSender {
    public final void sendEvent(TemplateEventData eventData) {
        super.send(eventData);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 5);
    }
}
