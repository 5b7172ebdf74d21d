// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's ad cache component (ComponentManager installs none in the stand-in).
package com.kwad.components.core.modules.ad.cache;

public interface AdCacheComponent {
}
