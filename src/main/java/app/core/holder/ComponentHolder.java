package app.core.holder;

/**
 * 组件持有者接口
 */
public interface ComponentHolder {
    /** 获取第一个组件 */
    IntentHandler getFirstComponent();

    /** 获取第二个组件 */
    FeatureFlags getSecondComponent();
}
