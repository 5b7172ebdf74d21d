// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.cfg;

public class VideoOption {
  public final boolean autoPlayMuted;
  public final boolean enableDetailPage;
  public final int autoPlayPolicy;
  public final boolean needCoverImage;
  public final boolean needProgressBar;
  private VideoOption(Builder b) {
    autoPlayMuted = b.autoPlayMuted; enableDetailPage = b.enableDetailPage; autoPlayPolicy = b.autoPlayPolicy;
    needCoverImage = b.needCoverImage; needProgressBar = b.needProgressBar;
  }
  public static final class AutoPlayPolicy {
    public static final int WIFI = 0;
    public static final int ALWAYS = 1;
    public static final int NEVER = 2;
  }
  public static class Builder {
    private boolean autoPlayMuted = true;
    private boolean enableDetailPage = true;
    private int autoPlayPolicy;
    private boolean needCoverImage = true;
    private boolean needProgressBar = true;
    public Builder setAutoPlayMuted(boolean p0) { autoPlayMuted = p0; return this; }
    public Builder setDetailPageMuted(boolean p0) { return this; }
    public Builder setEnableDetailPage(boolean p0) { enableDetailPage = p0; return this; }
    public Builder setAutoPlayPolicy(int p0) { autoPlayPolicy = p0; return this; }
    public Builder setNeedCoverImage(boolean p0) { needCoverImage = p0; return this; }
    public Builder setNeedProgressBar(boolean p0) { needProgressBar = p0; return this; }
    public VideoOption build() { return new VideoOption(this); }
  }
}
