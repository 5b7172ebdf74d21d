// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's load manager: no server is reached; a request is answered on the main thread with a result of plain ad
// templates made from the request (its slot id and ad style, as many as it asks for, no creative). Loaded ads are kept.
package com.kwad.components.ad;

import android.os.Handler;
import android.os.Looper;

import com.kwad.components.core.request.model.RequestModels;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public final class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();
    private final List<Object> cachedAds = new ArrayList<>();

    public static KsAdLoadManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(RequestModels request) {
        List<AdTemplate> templates = new ArrayList<>();
        for (int i = 0; i < Math.max(1, request.impInfo.adNum); i++) {
            AdTemplate template = new AdTemplate();
            template.posId = request.impInfo.posId;
            template.adStyle = request.impInfo.adStyle;
            templates.add(template);
        }
        AdResultData result = new AdResultData();
        result.setAdTemplateList(templates);
        new Handler(Looper.getMainLooper()).post(() -> request.listener.onResult(result, false));
    }

    public synchronized void cacheAds(List<?> ads) {
        cachedAds.addAll(ads);
    }
}
