package app.ad.express;

/**
 * 模板 draw 广告：与信息流模板广告同样按模板请求与缓存（ExpressAdLoader）。
 */
public class ExpressDrawAdLoader extends ExpressAdLoader {
}
