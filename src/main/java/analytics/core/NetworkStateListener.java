/*
 * Records the current network type under "_network_type" whenever the system reports connectivity
 * changes. A capability change runs on a fresh single-thread executor. That task records 9 for
 * Wi-Fi, or, for cellular, maps TelephonyManager's network type to 2, 3, 4 or 5, to 1 for an
 * unknown type, to 6 for IWLAN and to -1 otherwise. Loss of a network records 0, and onAvailable
 * records nothing. lastNetworkType is updated only on the cellular path.
 */
package analytics.core;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GSM;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_NR;
import static android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.core.logging.ErrorLogger;
import analytics.core.logging.ErrorReporter;
import analytics.core.util.ObjectChecks;
import analytics.core.util.tools.NetworkTypeRecorder;
import analytics.log.LogPrinter;

/**
 * 网络状态监听器
 * 用于监听网络状态变化并记录网络类型
 * 继承自 ConnectivityManager.NetworkCallback
 */
public class NetworkStateListener extends ConnectivityManager.NetworkCallback {

    /**
     * 网络可用回调
     * @param network 可用的网络
     */
    @Override
    public void onAvailable(Network network) {
        // 不处理，由 onCapabilitiesChanged 处理
    }

    /**
     * 网络能力变化回调
     * 当网络能力（如WiFi、移动数据等）发生变化时调用
     * @param network 网络
     * @param networkCapabilities 网络能力
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Null capabilities are ignored. Each change gets its own executor thread, so closely
        // spaced changes can run at the same time, and their records may land in either order.
        if (ObjectChecks.isNonNull(networkCapabilities)) {
            // 创建单线程执行器
            ExecutorService es = Executors.newSingleThreadExecutor();
            // 提交任务到执行器
            es.submit(new Runnable() {
                @Override
                public void run() {
                    // 记录日志标签
                    String tag = "SolarEngineSDK.SENetworkChangeListener";
                    try {
                        // The Wi-Fi branch records 9 directly and leaves lastNetworkType
                        // unchanged.
                        int net = -1;
                        // 检查是否有WiFi传输
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            NetworkTypeRecorder.record("_network_type", 9);
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            // 检查是否有蜂窝数据传输
                            Context ctx = SdkCore.SingletonHolder.instance.getContext();
                            // A null context or a SecurityException from getNetworkType on newer
                            // platforms lands in the catch below, and no type is recorded.
                            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                            int type = tm.getNetworkType();
                            // 根据网络类型判断具体网络环境
                            switch (type) {
                                // Example: NETWORK_TYPE_EDGE falls through to this group and
                                // records 2.
                                case NETWORK_TYPE_GPRS:
                                case NETWORK_TYPE_EDGE:
                                case NETWORK_TYPE_CDMA:
                                case NETWORK_TYPE_1xRTT:
                                case NETWORK_TYPE_IDEN:
                                case NETWORK_TYPE_GSM:
                                    // 2G 网络
                                    net = 2;
                                    break;
                                // Example: NETWORK_TYPE_HSPAP reaches this group and records 3.
                                case NETWORK_TYPE_UMTS:
                                case NETWORK_TYPE_EVDO_0:
                                case NETWORK_TYPE_EVDO_A:
                                case NETWORK_TYPE_HSDPA:
                                case NETWORK_TYPE_HSPA:
                                case NETWORK_TYPE_HSUPA:
                                case NETWORK_TYPE_EVDO_B:
                                case NETWORK_TYPE_EHRPD:
                                case NETWORK_TYPE_HSPAP:
                                case NETWORK_TYPE_TD_SCDMA:
                                    // 3G 网络
                                    net = 3;
                                    break;
                                case NETWORK_TYPE_LTE:
                                    // 4G 网络
                                    net = 4;
                                    break;
                                case NETWORK_TYPE_NR:
                                    // 5G 网络
                                    net = 5;
                                    break;
                                // The transport is cellular but the radio type is unknown, so the
                                // generic value 1 is recorded.
                                case NETWORK_TYPE_UNKNOWN:
                                    // 移动网络
                                    net = 1;
                                    break;
                                case NETWORK_TYPE_IWLAN:
                                    // WiFi网络
                                    net = 6;
                                    break;
                                // Unlisted types are still recorded, as -1.
                                default:
                                    // 未知网络类型
                                    net = -1;
                            }

                            // 记录网络类型
                            NetworkTypeRecorder.record("_network_type", net);
                            // 更新最后一次网络类型
                            lastNetworkType = net;
                        }
                    } catch(Exception err) {
                        // 调试模式下输出异常信息
                        ErrorReporter reporter = SdkCore.SingletonHolder.instance.getErrorReporter();
                        String message = err.toString();
                        // The error text is printed only in debug mode; otherwise the failure is
                        // dropped silently.
                        if (((ErrorLogger) reporter).debugEnabled) {
                            LogPrinter.instance.print(tag, message);
                        }
                    }
                }
            });
            // Shutting down right after submit lets the queued task finish, after which the thread
            // ends.
            es.shutdown();
        }
    }

    /**
     * 网络丢失回调
     * 当网络断开时调用
     * @param network 丢失的网络
     */
    @Override
    public void onLost(Network network) {
        // 网络丢失，记录网络类型为0
        NetworkTypeRecorder.record("_network_type", 0);
    }

    // 上次记录的网络类型
    public int lastNetworkType = -1;
}
