package app.core.activity.result.callback;

import android.content.Intent;

/**
 * 描述：Activity结果监听器接口
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void attach(ActivityHost callback);
}
