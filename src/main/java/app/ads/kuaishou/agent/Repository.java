package app.ads.kuaishou.agent;

/**
 * 快手 draw 广告：加载结果由 AirQuality 直接交给广告请求，这里不保存广告。
 */
public class Repository {
}
