/*
 * A singleton gate for analytics events. track drops events while the tracker is disabled or the
 * SDK config disables reporting, and injects extra properties into "_appImp" events. It posts each
 * remaining event as a message with what 0 to the dispatcher's handler, so processing happens on
 * that handler's thread. trackRegister and trackPurchase build parameter JSON and go through
 * track. flush only deactivates the upload scheduler when the network is available.
 */
package analytics.core;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.core.event.AnalyticsEvent;
import analytics.core.event.EventType;
import analytics.core.model.PurchaseInfo;
import analytics.core.model.RegisterInfo;
import analytics.core.model.SdkConfig;
import analytics.core.transport.upload.UploadScheduler;
import analytics.core.util.EventValidator;
import analytics.core.util.ObjectChecks;
import analytics.core.util.tools.NetworkAvailability;
import analytics.core.util.tools.PropertyInjector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件追踪器类
 * 负责跟踪和处理各种分析事件
 */
public final class EventTracker {

    /**
     * 私有构造函数，防止外部实例化
     */
    private EventTracker() {}

    /**
     * 单例容器类
     */
    public static final class SingletonHolder {
        /**
         * Created eagerly the first time SingletonHolder is accessed.
         */
        public static final EventTracker instance = new EventTracker();
    }

    /**
     * 跟踪事件
     * @param event 要跟踪的分析事件
     */
    public synchronized void track(AnalyticsEvent event) {
        // The volatile flag is read once, so the whole call uses one snapshot.
        boolean enabled = this.enabled;
        EventValidator.ensureEnabled(enabled);
        if (enabled) {
            // 获取SDK配置
            SdkConfig config = SdkCore.SingletonHolder.instance.getSdkConfig();
            // 检查上报是否被禁用
            if (ObjectChecks.isNonNull(config) && config.reportingDisabled) {
                enabled = false;
            }
        }

        if (!enabled) return;

        // 如果事件名为 _appImp，注入属性
        if (ObjectChecks.isNonNull(event)) {
            EventType type = event.type;
            String name = type.eventName;
            // Requires a non-null type and eventName; a null one would throw here.
            if (name.equals("_appImp")) {
                PropertyInjector.inject(event);
            }
        }

        // 分发事件
        SdkCore core = SdkCore.SingletonHolder.instance;
        EventDispatcher dispatcher = core.dispatcher;
        // Throws if the core has no dispatcher, but only after the enabled checks, so a disabled
        // tracker returns before reaching it.
        Objects.requireNonNull(dispatcher);
        if (ObjectChecks.isNonNull(event)) {
            // 通过Handler发送事件
            Handler handler = dispatcher.handler;
            Message msg = handler.obtainMessage(0, event);
            // Enqueues the event on the handler's looper; track returns without waiting for
            // processing.
            msg.sendToTarget();
        }

    }

    /**
     * 跟踪注册事件
     * @param param 注册事件参数
     */
    public synchronized void trackRegister(RegisterInfo param) {
        if (EventValidator.isValid(param)) {
            // 创建注册事件类型
            EventType type = EventType.TRACK_EVENT_TYPE_APPLICATION_REGISTER;

            // 获取注册类型和状态
            String reg = param.regType;
            String status = param.status;
            JSONObject ep = new JSONObject();
            try {
                // 将注册参数添加到事件属性中
                ep.put("_reg_type", reg);
                ep.put("_status", status);
            } catch (JSONException ignore) {
                // A JSON failure leaves the parameters null, but the event is still tracked.
                ep = null;
            }

            // 创建并跟踪分析事件
            JSONObject extra = param.extra;
            AnalyticsEvent event = new AnalyticsEvent(type, "", null, ep, extra);
            // Calling the synchronized track while holding this monitor works because Java
            // monitors are reentrant.
            track(event);
        }
    }

    /**
     * 清空事件队列
     */
    public void flush() {
        // flush is not synchronized and relies only on the volatile read.
        boolean enabled = this.enabled;
        EventValidator.ensureEnabled(enabled);
        if (enabled) {
            boolean available = NetworkAvailability.isAvailable();
            // 如果网络可用，停用上传调度器
            if (available) UploadScheduler.shared.scheduler.setActive(false);
        }
    }

    /**
     * enabled defaults to false, so nothing is tracked or flushed until it is set.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    // 事件追踪器是否启用
    public volatile boolean enabled = false;

    /**
     * 跟踪购买事件
     * @param purchase 购买参数
     */
    public synchronized void trackPurchase(PurchaseInfo purchase) {
        if (EventValidator.isValid(purchase)) {
            // 创建购买事件类型
            EventType type = EventType.TRACK_EVENT_TYPE_APPLICATION_PURCHASE;

            // 构建购买事件参数
            String offer = "";
            String transId = "";
            String payment = "";
            String currency = "";
            int amount = 1;
            double exchangeRate = 1.0;
            String extraStr = "";
            String productId = purchase.productId;
            // Only productId comes from the purchase; the amount 1 is passed for both amount
            // arguments, the exchange rate is 1.0 and every other string is empty.
            JSONObject ep = ObjectChecks.buildPurchaseParams(offer, exchangeRate, productId, currency, transId, payment, amount, amount, extraStr);

            // 创建并跟踪分析事件
            AnalyticsEvent event = new AnalyticsEvent(type, "", null, ep, purchase.extra);
            track(event);
        }
    }
}
