/*
 * Render result callback; AdSlot2.cancel calls onFailure on it immediately.
 */
package ad.cache.manager;

/**
 * 渲染时回调
 */
public interface RenderAction {
    void onSuccess();
    void onFailure();
}
