// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The base of the SDK's stored counters: a model that its JSON adapter fills and writes (parseJson/toJson).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public abstract class ParsableModel implements JsonModel {
}
