/*
 * A Runnable that registers a new NetworkStateListener with the ConnectivityManager for a default
 * NetworkRequest, using the SDK core's context. The constructor ignores its logger argument.
 */
package analytics.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import analytics.core.util.ObjectChecks;

/**
 * 网络回调注册器
 * 用于在系统网络服务中注册网络状态监听器
 * 实现 Runnable 接口，可在任意线程中执行
 */
public class NetworkCallbackRegistrar implements Runnable {

    public NetworkCallbackRegistrar(AnalyticsLogger logger) {}

    @Override
    public void run() {
        // Any exception, including a SecurityException when the app lacks the network-state
        // permission, is swallowed, and nothing is registered.
        try {
            // 获取应用上下文
            SdkCore sdkCore = SdkCore.SingletonHolder.instance;
            Context ctx = sdkCore.getContext();
            
            // 如果上下文有效，注册网络回调
            if (ObjectChecks.isNonNull(ctx)) {
                // 获取连接管理器
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                // 构建网络请求
                NetworkRequest request = new NetworkRequest.Builder().build();
                // 创建网络状态监听器
                NetworkStateListener listener = new NetworkStateListener();

                // 注册网络回调
                if (ObjectChecks.isNonNull(cm) && ObjectChecks.isNonNull(request)) {
                    cm.registerNetworkCallback(request, listener);
                }
            }
        } catch (Exception ignore) {
            // 忽略异常，避免崩溃
        }
    }
}
