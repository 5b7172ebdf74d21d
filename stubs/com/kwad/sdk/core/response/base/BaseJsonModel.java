// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The base of the models that the SDK's @KsJson converters fill and write (parseJson/toJson).
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonParsable;

public abstract class BaseJsonModel implements JsonParsable {
}
