// Stand-in for the Pangle content (DPSdk) ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.dp.proguard.k;

public interface f {
}
