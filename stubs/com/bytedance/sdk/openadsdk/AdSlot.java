// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
  private final String codeId;
  private final int adCount;

  private AdSlot(Builder b) { codeId = b.codeId; adCount = b.adCount; }

  public String getCodeId() { return codeId; }

  public int getAdCount() { return adCount; }

  public static class Builder {
    private String codeId;
    private int adCount = 1;
    public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
    public Builder setAdCount(int count) { this.adCount = count; return this; }
    public Builder setSupportDeepLink(boolean support) { return this; }
    public Builder setImageAcceptedSize(int width, int height) { return this; }
    public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
    public Builder setAdLoadType(TTAdLoadType type) { return this; }
    public Builder setMediaExtra(String extra) { return this; }
    public Builder setOrientation(int orientation) { return this; }
    public Builder setUserID(String userId) { return this; }
    public Builder setPrimeRit(String primeRit) { return this; }
    public Builder setAdloadSeq(int seq) { return this; }
    public AdSlot build() { return new AdSlot(this); }
  }
}
