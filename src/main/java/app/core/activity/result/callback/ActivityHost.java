package app.core.activity.result.callback;

/**
 * 描述：Activity宿主接口
 */
public interface ActivityHost {
}
