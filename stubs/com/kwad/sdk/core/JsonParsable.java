// Stand-in for the Kuaishou ad SDK (KSAdSDK): the model type of the converters that implement JsonParseHelper.
package com.kwad.sdk.core;

public interface JsonParsable extends JsonModel {
}
