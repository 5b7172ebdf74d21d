/*
 * Shows a short message passed in the launching Intent as a borderless banner pinned to the top of
 * the screen. onCreate reads an orientation value from UpdateConfig and uses it twice: to request
 * the screen orientation and to choose between a full-width landscape layout and a portrait layout
 * pushed down by getStatusBarHeight. The window settings are applied before super.onCreate and
 * setContentView. Tapping the close view or touching outside the window finishes the activity, and
 * a boolean preference is set once the message has been filled in.
 */
package com.alrorix.notice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import app.feed.UpdateConfig;
import app.analytics.util.PrefsHelper;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.toast.DensityUtil;

public class NoticeActivity extends Activity {

    public TextView messageView;

    public String message;

    //获取StatusBar高度
    public int getStatusBarHeight() {
        // Stays 0 when getIdentifier finds no resource and returns 0, so the banner then sits at
        // the very top; the 30dp fallback only applies when the lookup throws.
        int statusBarHeight = 0;
        try {
            // getIdentifier takes a resource name, a type and a package, all decoded at runtime
            // here.
            int resourceId = getResources().getIdentifier(Base64Decoder.decode(new byte[]{}, 94), NativeDecoder.decodeToString(new byte[]{}, 210), Base64Decoder.decode(new byte[]{}, 92));
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            statusBarHeight = DensityUtil.dpToPx(this, 30f);
        }
        return statusBarHeight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int targetSdk = getApplicationInfo().targetSdkVersion;
        // The same value drives both the requested orientation and the layout branches below, even
        // when the request itself is skipped.
        int orientation = UpdateConfig.getInstance().getUpdateType();
        // On Android 8.x with targetSdkVersion 28 or higher the orientation is not set
        if (targetSdk >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 45), NativeDecoder.decodeToString(new byte[]{}, 199));
        } else {
            setRequestedOrientation(orientation);
        }

        // NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it, and
        // WATCH_OUTSIDE_TOUCH still reports them as ACTION_OUTSIDE so onTouchEvent can close the
        // banner.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        //位置
        wl.gravity = Gravity.TOP;
        wl.horizontalMargin = 0;
        int marginTop = 0;
        // Landscape spans the full width with no top offset. Portrait and any other value are
        // offset by the status bar height so the banner sits just below the status bar.
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.verticalMargin = 0;
                marginTop = 0;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            default:
                marginTop = getStatusBarHeight();
                break;
        }
        wl.y = marginTop;
        window.setAttributes(wl);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.u2a);
        View viewClose = findViewById(R.id.amz);
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        message = intent.getStringExtra(NativeDecoder.decodeToString(new byte[]{}, 116));

        messageView = (TextView) findViewById(R.id.fnn);
        // These new params replace the ones inflated from the layout, so any RelativeLayout
        // positioning rules the view had there are dropped. Only 10dp side margins and a 2dp top
        // margin remain.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //設定為橫式顯示
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 162), Base64Decoder.decode(new byte[]{}, 111));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            messageView.setGravity(Gravity.LEFT);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtil.dpToPx(this, 10);
            params.rightMargin = DensityUtil.dpToPx(this, 10);
            params.topMargin = DensityUtil.dpToPx(this, 2);
            messageView.setLayoutParams(params);
        }
        // If the extra is missing, message is null and the TextView shows empty text.
        messageView.setText(message);
        // Sets a boolean preference to true each time the banner is created.
        PrefsHelper.putBoolean2(Base64Decoder.decode(new byte[]{}, 183), NativeDecoder.decodeToString(new byte[]{}, 43), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // These outside touches arrive only because of WATCH_OUTSIDE_TOUCH. Returning true marks
        // the event as consumed once the activity is finishing.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

}
