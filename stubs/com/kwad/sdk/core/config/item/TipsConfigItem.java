// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An item of the SDK's remote config (ConfigHolder) whose key and default the SDK holds inside; nothing reads it.
package com.kwad.sdk.core.config.item;

public class TipsConfigItem {
}
