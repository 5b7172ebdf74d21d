// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// A listener for the SDK's plugin; the project's plugin bridge only hands it on.
package com.bytedance.sdk.openadsdk;

public interface TTPluginListener {
}
