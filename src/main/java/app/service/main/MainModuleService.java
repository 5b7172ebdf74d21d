/*
 * Declares an ARouter IProvider service that sets the tab index, toggles debug and night mode,
 * reports login state and returns login, main and splash activity classes.
 */
package app.service.main;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.deeplink.ActionCallback;

/**
 * 主模块服务接口。
 */
public interface MainModuleService extends IProvider {
    void setTabIndex(int index);

    ActionCallback getHomeConfig();

    boolean isLoggedIn();

    Class<?> getLoginActivity();

    Class<?> getMainActivity();

    void setDebugMode(boolean needOpen);

    Class<?> getSplashActivity();

    void setNightMode(boolean needOpen);
}
