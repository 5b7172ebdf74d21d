package app.remote.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ads.config.model.AdConfig;
import ads.config.model.AdConfig2;
import ads.config.model.DialogMessage;
import ads.config.model.ItemContainer;
import ads.config.model.NewsConfig;
import ads.config.model.Settings2;
import ads.config.model.TabConfig;
import ads.config.model.ValueName;
import ads.config.model.WakeUpConfig;

public final class Resource {
   @ValueName("a")
   private Settings2 splash;
   @ValueName("b")
   private AdConfig2 banner;
   @ValueName("c")
   private TabConfig appInfo;
   @ValueName("d")
   private ItemContainer extra;
   @SerializedName("params")
   private Map<String, String> params;
   private transient boolean enabled;
   @SerializedName("wkControl")
   private WakeUpConfig wkControl;
   @SerializedName("novCfg")
   private AdConfig novelConfig;
   @SerializedName("msgCfg")
   private NewsConfig msgConfig;
   @SerializedName("winMsg")
   private List<DialogMessage> winMsgs;
   @SerializedName("trackCtr")
   private Integer trackCtr;
   // the package that RemoteDataSource.isResourceValid reads
   private String pkg;

   public final String getPkg() {
      return this.pkg;
   }

   public final WakeUpConfig getWkControl() {
      return this.wkControl;
   }

   public final Settings2 getSplash() {
      return this.splash;
   }

   public final ItemContainer getExtra() {
      return this.extra;
   }

   public final Integer getTrackCtr() {
      return this.trackCtr;
   }

   public final void setAppInfo(TabConfig appInfo) {
      this.appInfo = appInfo;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setBanner(AdConfig2 banner) {
      this.banner = banner;
   }

   public final void setNovelConfig(AdConfig novelConfig) {
      this.novelConfig = novelConfig;
   }

   public final void setWinMsgs(List<DialogMessage> winMsgs) {
      this.winMsgs = winMsgs;
   }

   public final void setExtra(ItemContainer extra) {
      this.extra = extra;
   }

   public final void setTrackCtr(Integer trackCtr) {
      this.trackCtr = trackCtr;
   }

   public final boolean hasConfig() {
      return this.banner != null || this.appInfo != null || this.params != null || this.splash != null;
   }

   public final TabConfig getAppInfo() {
      return this.appInfo;
   }

   public final AdConfig getNovelConfig() {
      return this.novelConfig;
   }

   public final AdConfig2 getBanner() {
      return this.banner;
   }

   public final void setMsgConfig(NewsConfig msgConfig) {
      this.msgConfig = msgConfig;
   }

   public final List<DialogMessage> getWinMsgs() {
      return this.winMsgs;
   }

   public final void setParams(Map<String, String> params) {
      this.params = params;
   }

   public final void setWkControl(WakeUpConfig wkControl) {
      this.wkControl = wkControl;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final Map<String, String> getParams() {
      return this.params;
   }

   public final NewsConfig getMsgConfig() {
      return this.msgConfig;
   }

   public final void setSplash(Settings2 splash) {
      this.splash = splash;
   }
}
