package app.core.timer;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

/**
 * 定时器服务接口（ARouter Provider）
 */
public interface TimerService extends IProvider {
    /** 添加间隔监听器 */
    void addTickListener(TickListener listener);

    /** 设置间隔时间 */
    void setInterval(int minMillis, int currentMillis);

    /** 获取启用状态 */
    MutableLiveData<Boolean> getEnabledState();

    /** 等待时间 */
    Object awaitTime(Continuation<? super Long> continuation);
}
