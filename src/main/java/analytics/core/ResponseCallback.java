package analytics.core;

import org.json.JSONObject;

/**
 * 响应回调接口
 */
public interface ResponseCallback {
    /**
     * 操作成功回调
     * @param data 操作成功返回的数据
     */
    void onSuccess(JSONObject data);
    
    /**
     * 操作失败回调
     * @param errorCode 错误码
     */
    void onFailure(int errorCode);
}
