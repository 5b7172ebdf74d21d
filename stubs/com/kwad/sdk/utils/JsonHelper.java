// Stand-in for the Kuaishou ad SDK (KSAdSDK): the same JSON writing helpers as JsonUtils, under the name that
// some of its JSON adapters import.
package com.kwad.sdk.utils;

public class JsonHelper extends JsonUtils {
}
