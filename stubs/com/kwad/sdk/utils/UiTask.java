// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A task for the main thread (ExceptionUtils.runOnUiThread); its failure is logged, never thrown.
package com.kwad.sdk.utils;

public abstract class UiTask extends SafeTask {
}
