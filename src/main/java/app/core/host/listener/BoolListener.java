/*
 * Single-method callback that receives a boolean on each toggle.
 */
package app.core.host.listener;

/**
 * 布尔值回调接口
 */
public interface BoolListener {
    void onToggle(boolean enabled);
}
