// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The answer to an ad request: its result (and whether it came from the cache), or an error.
package com.kwad.components.core.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdResultData;

public interface RequestListener {
    void onError(int errorCode, String errorMsg);

    void onResult(@NonNull AdResultData adResultData, boolean fromCache);
}
