// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// What an ad that was not shown reports to the SDK: the winning price.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
  public int winEcpm;
}
