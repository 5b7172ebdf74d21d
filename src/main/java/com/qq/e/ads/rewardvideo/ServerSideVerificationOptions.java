/*
 * Carries a user id and a custom data string for reward-video server-side verification. Callers
 * fill a nested Builder through chained setters, then call build, which copies both values into a
 * new instance.
 */
package com.qq.e.ads.rewardvideo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public class ServerSideVerificationOptions {
  public static final String TRANS_ID = Base64Decoder.decode(new byte[]{}, 100);
  public static final String ACTION = Base64Decoder.decode(new byte[]{}, 184);
  public final JSONObject options = new JSONObject();
  public String userId;
  public String customData;

  /**
   * Private, so instances come only from Builder.build. Both fields are copied at construction, so
   * later setter calls on the builder do not change an already built instance.
   */
  private ServerSideVerificationOptions(Builder builder) {
    this.customData = builder.customData;
    this.userId = builder.userId;
  }

  public String getCustomData() {
    return customData;
  }

  public String getUserId() {
    return userId;
  }

  public JSONObject getOptions() {
    return options;
  }

  public static class Builder {
    public String userId;
    public String customData;

    /**
     * Each call returns a new instance, so one builder can produce several option objects.
     */
    public ServerSideVerificationOptions build() {
      return new ServerSideVerificationOptions(this);
    }

    public Builder setCustomData(String customData) {
      this.customData = customData;
      return this;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }

}
