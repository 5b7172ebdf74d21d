package app.ads.kuaishou.agent;

/**
 * 快手模板信息流：加载结果由 TimeProvider 直接交给广告请求，这里不保存广告。
 */
public class AdReporter {
}
