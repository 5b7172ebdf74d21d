/*
 * An Activity that takes its behaviour from an ACTD delegate obtained in onCreate from a
 * POFactory, forwarding lifecycle, back, configuration and result callbacks to it. onCreate reads
 * two string extras from the launching intent, and asks the factory for a delegate only when both
 * are non-empty and a_2.b().d() returns true. The delegate field is the shared state: each
 * callback checks it for null, so a failed lookup leaves the activity finishing and inert. The
 * setContentView overloads place caller content into contentContainer, beneath a separately tagged
 * container.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nativedecode.NativeDecoder;
import com.qq.adsdk.comm.managers.a_2;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class ADActivity extends Activity {
    /**
     * Null until onCreate gets one from the factory; stays null if the factory is missing, an
     * extra is empty, the check fails, the factory returns null or an exception is thrown.
     */
    public ACTD delegate;
    /**
     * Null until initContentLayout runs; each setContentView call builds a fresh one, so views
     * added earlier are dropped with the old hierarchy.
     */
    public FrameLayout contentContainer;
    public static final String NOTCH_CONTAINER_TAG = Base64Decoder.decode(
            new byte[]{},
            132
    );

    public ADActivity() {
    }

    // Wraps the content in a vertical layout with a notch container above the content container.
    public final void initContentLayout() {
        LinearLayout contentView = new LinearLayout(this);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(-1, -1);
        contentView.setLayoutParams(containerParams);
        contentView.setOrientation(1);
        // Calls super rather than this.setContentView, because the overrides below call
        // initContentLayout and would recurse without end.
        super.setContentView(contentView);

        String notchTag = Base64Decoder.decode(
                new byte[]{},
                16
        );
        FrameLayout notchContainer = new FrameLayout(this);
        notchContainer.setTag(notchTag);
        // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), so this container takes only as
        // much height as its children need.
        LinearLayout.LayoutParams notchParams = new LinearLayout.LayoutParams(-1, -2);
        notchContainer.setLayoutParams(notchParams);
        contentView.addView(notchContainer);

        // Added second in the vertical layout (orientation 1), so caller content sits below the
        // tagged container.
        this.contentContainer = new FrameLayout(this);
        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(-1, -1);
        this.contentContainer.setLayoutParams(childParams);
        contentView.addView(this.contentContainer);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.delegate != null) {
            this.delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * super.onBackPressed is never called, so with a null delegate a back press does nothing, and
     * otherwise closing is left to the delegate.
     */
    public void onBackPressed() {
        if (this.delegate != null) {
            this.delegate.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.delegate != null) {
            this.delegate.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Order matters: delegate lookup, then onBeforeCreate, then super.onCreate, then
     * onAfterCreate, so the delegate can act both before and after the framework's own creation.
     */
    public void onCreate(Bundle savedInstanceState) {
        String pkgName = null;

        try {
            POFactory factory = a_2.b().c().getPOFactory();
            if (factory != null) {
                Intent intent = this.getIntent();
                // Must precede getExtras so that values in the bundle whose classes come from the
                // factory's class loader can be unmarshalled.
                intent.setExtrasClassLoader(factory.getClass().getClassLoader());
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String keyExtInfo = Base64Decoder.decode(
                            new byte[]{},
                            249
                    );
                    pkgName = extras.getString(keyExtInfo);
                    String tagId = NativeDecoder.decodeToString(
                            new byte[]{},
                            138
                    );
                    String data = extras.getString(tagId);
                    boolean isPkgNameValid = !TextUtils.isEmpty(pkgName);
                    boolean isDataValid = !TextUtils.isEmpty(data);
                    if (isPkgNameValid && isDataValid && a_2.b().d()) {
                        this.delegate = factory.getActivityDelegate(pkgName, this);
                        if (this.delegate == null) {
                            String msg = NativeDecoder.decodeToString(new byte[]{}, 81) +
                                    pkgName +
                                    NativeDecoder.decodeToString(new byte[]{}, 179);
                            GDTLogger.e(msg);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            StringBuilder errMsg = new StringBuilder();
            StringHelpers.appendWithPrefix(new byte[]{}, 95, errMsg, pkgName);
            GDTLogger.e(errMsg.append(NativeDecoder.decodeToString(new byte[]{}, 164)).toString(), e);
        }

        if (this.delegate != null) {
            this.delegate.onBeforeCreate(savedInstanceState);
        } else {
            // Without a delegate the activity finishes itself, but super.onCreate below still
            // runs, since Android requires it on every onCreate.
            try {
                this.finish();
            } catch (Throwable e) {
                GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 239), e);
            }
        }

        try {
            // Wrapped so a failure here is reported to com.qq.e.comm.managers.plugin.a_2.a and
            // logged instead of propagating.
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            com.qq.e.comm.managers.plugin.a_2.a(e, NativeDecoder.decodeToString(new byte[]{}, 55));
            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 216), e);
        }

        if (this.delegate != null) {
            this.delegate.onAfterCreate(savedInstanceState);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.delegate != null) {
            this.delegate.onDestroy();
        }
    }

    public void onPause() {
        // Pause and stop forward before calling super, while resume and destroy forward after it.
        if (this.delegate != null) {
            this.delegate.onPause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        }
        super.onStop();
    }

    public void setContentView(int resId) {
        this.initContentLayout();
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is true, so the inflated layout is added straight into contentContainer.
        inflater.inflate(resId, this.contentContainer, true);
    }

    public void setContentView(View view) {
        this.initContentLayout();
        this.contentContainer.addView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.initContentLayout();
        this.contentContainer.addView(view, params);
    }
}
