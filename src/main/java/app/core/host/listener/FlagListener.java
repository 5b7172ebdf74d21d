package app.core.host.listener;

/**
 * 标志监听接口
 */
public interface FlagListener {
    /** 标志变化回调 */
    void onFlagChanged(boolean flag);
}
