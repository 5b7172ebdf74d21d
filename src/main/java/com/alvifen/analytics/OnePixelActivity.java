package com.alvifen.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;

public class OnePixelActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 215), Base64Decoder.decode(new byte[]{}, 173));
        MainThread2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 206), Base64Decoder.decode(new byte[]{}, 44));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 229), NativeDecoder.decodeToString(new byte[]{}, 137));
    }
}
