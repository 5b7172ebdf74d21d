// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The part of an ad result that one of its templates makes: a result holding that template alone.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Collections;

public final class AdResultHelper {
    private AdResultHelper() {
    }

    public static AdResultData getAdResultData(AdResultData resultData, AdTemplate adTemplate) {
        AdResultData single = new AdResultData();
        single.setAdTemplateList(Collections.singletonList(adTemplate));
        single.testErrorMsg = resultData.testErrorMsg;
        return single;
    }
}
