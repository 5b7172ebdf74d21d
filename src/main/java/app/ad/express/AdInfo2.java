package app.ad.express;

/**
 * 一条穿山甲广告的素材信息（Inspent 从广告 JSON 中取出，展示与点击时随事件上报）。
 */
public class AdInfo2 {
    public String slotId;
    public String appName;
    public String appId;
    public String adStyle;
    public String logoType;
    public String styleKey;
    public String title;
}
