package app.core.timer;

/**
 * 间隔监听器接口
 */
public interface TickListener {
    /** 间隔触发回调 */
    void onTick(long interval);
}
