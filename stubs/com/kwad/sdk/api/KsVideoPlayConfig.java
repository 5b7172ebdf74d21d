// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// How a video ad plays: with sound or not, in landscape or not.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
  public final boolean videoSoundEnable;
  public final boolean showLandscape;

  private KsVideoPlayConfig(Builder builder) {
    videoSoundEnable = builder.videoSoundEnable;
    showLandscape = builder.showLandscape;
  }

  public static class Builder {
    private boolean videoSoundEnable = true;
    private boolean showLandscape;

    public Builder videoSoundEnable(boolean enable) { videoSoundEnable = enable; return this; }

    public Builder showLandscape(boolean landscape) { showLandscape = landscape; return this; }

    public KsVideoPlayConfig build() { return new KsVideoPlayConfig(this); }
  }
}
