// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
package com.kwad.sdk.api;

public class KsAdSDK {
  public static void getLoadManager() { }
}
