/*
 * Integer codes 0 to 5 for view states. STATE_NONE and STATE_SUCCESS are assigned in the static
 * block rather than inline, so unlike the other four they are not compile-time constants.
 */
package app.binding.mapper2;

/**
 * 视图状态
 */
public class ViewState {

    /**
     * 默认状态
     */
    public static final int STATE_NONE;
    /**
     * 加载中的状态
     */
    public static final int STATE_LOADING = 1;
    /**
     * 错误状态
     */
    public static final int STATE_ERROR = 2;
    /**
     * 空数据状态
     */
    public static final int STATE_EMPTY = 3;
    /**
     * 内容状态
     */
    public static final int STATE_CONTENT = 4;
    /**
     * 执行成功时的状态
     */
    public static final int STATE_SUCCESS;

    static {
        STATE_NONE = 0;
        STATE_SUCCESS = 5;
    }
}
