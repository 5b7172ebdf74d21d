package app.core.intercept;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 路由拦截器接口（ARouter Provider）
 */
public interface RouteInterceptor extends IProvider {
    /** 是否启用 */
    boolean isEnabled();

    /** 开始 */
    void onStart();

    /** 拦截 */
    boolean intercept();

    /** 停止 */
    void onStop();

    /** 错误回调 */
    void onError();

    /** 刷新 */
    void refresh();

    /** 获取名称 */
    String getName();
}
