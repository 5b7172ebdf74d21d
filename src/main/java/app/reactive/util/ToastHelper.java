/*
 * Shows toasts through one Toast held in a static field and built on the application context
 * obtained from AppManager. showMessage calls showText, which calls showToast with duration 0,
 * Toast.LENGTH_SHORT. showToast reuses the stored toast unless it is currently on screen. It then
 * resets the duration, gravity, offset and text before showing the toast. Null or empty messages
 * are ignored.
 */
package app.reactive.util;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.activity.AppManager;

import kotlin.jvm.JvmOverloads;

public final class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();
    /**
     * Replaced only when absent or visibly showing, so text on a toast already on screen is not
     * overwritten.
     */
    private static Toast currentToast;
    private ToastHelper() {
    }
    
    @JvmOverloads
    public final void showText(String message, boolean isCenter) {
        showToast(message, isCenter, 0);
    }
    
    @JvmOverloads
    public final void showToast(String message, boolean isCenter, int duration) {
        // TextUtils.isEmpty treats null and "" alike, so neither case shows anything.
        if (TextUtils.isEmpty(message)) return;
        Application application = AppManager.Utils.requireApplication();
        // 没有 Toast 或当前 Toast 正在显示时，新建一个
        if (currentToast == null || (currentToast != null && (currentToast != null && currentToast.getView() != null && currentToast.getView().isShown()))) {
            currentToast = Toast.makeText(application.getApplicationContext(), message, duration);
        }
        // A reused toast keeps its old duration, so it is set to the requested value here.
        if (currentToast == null || duration != currentToast.getDuration()) {
            if (currentToast != null) {
                currentToast.setDuration(duration);
            }
        }
        if (currentToast != null) {
            // The vertical offset is a tenth of the screen height, for example 240 px on a 2400 px
            // screen.
            currentToast.setGravity(isCenter ? Gravity.CENTER : Gravity.BOTTOM, 0, DisplayUtils.getScreenHeight(application) / 10);
        }
        if (currentToast != null) {
            // Needed because a reused toast still carries its previous message.
            currentToast.setText(message);
        }
        if (currentToast != null) {
            currentToast.show();
        }
    }
    
    @JvmOverloads
    public final void showMessage(String message) {
        showText(message, false);
    }
}
