/*
 * Pushes a list of ad templates to the script side as an event. The list is set on a new
 * AdResultData, which is wrapped in AdDataHandler.AdData and handed to the inherited send under
 * this handler's key.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.bridge.TkEventSender;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class AdResultHandler extends TkEventSender {
    /**
     * Each call builds a fresh AdResultData. An empty list is not filtered out here.
     */
    public final void sendAdResult(@NonNull List<AdTemplate> adTemplates) {
        AdResultData data = new AdResultData();
        data.setAdTemplateList(adTemplates);
        send(new AdDataHandler.AdData(data));
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeDecoder.decodeToString(new byte[]{}, 8);
    }
}
