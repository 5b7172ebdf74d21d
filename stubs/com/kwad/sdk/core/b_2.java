// Stand-in for the Kuaishou ad SDK (KSAdSDK): the model type of the converters that implement d_2.
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
