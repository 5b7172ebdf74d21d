package app.service.main;

import android.content.Context;

import app.deeplink.ActionCallback;

/**
 * 主模块服务：主页面、启动页与主页设置。
 */
public class MainModuleServiceImpl implements MainModuleService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void setTabIndex(int index) {
        // The main screen keeps its own tab; nothing reads a preset index.
    }

    @Override
    public ActionCallback getHomeConfig() {
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public Class<?> getLoginActivity() {
        return null;
    }

    @Override
    public Class<?> getMainActivity() {
        return com.im.j.MainActivity.class;
    }

    @Override
    public void setDebugMode(boolean needOpen) {
        // Debug mode is the app's ConfigFlags switch; this module has none of its own.
    }

    @Override
    public Class<?> getSplashActivity() {
        return com.yi.ljs.MainLaunchActivity.class;
    }

    @Override
    public void setNightMode(boolean needOpen) {
        // The app has no night theme.
    }
}
