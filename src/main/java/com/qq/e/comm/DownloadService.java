/*
 * Android service that hands every lifecycle callback to an SVSD delegate from the SDK's factory,
 * once the SDK manager reports it is initialized. The static entry point puts the app id and an
 * action into an intent and starts this service. Only start and bind requests create the delegate,
 * and only when the intent carries a non-empty string extra. Until then, the other callbacks do
 * nothing.
 */
package com.qq.e.comm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.qq.adsdk.comm.managers.SdkManager;
import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.util.GDTLogger;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 该文件包含了下载逻辑代码。
 */
public class DownloadService extends Service {

	/**
	 * Stays null until ensureDelegate succeeds. It remains null while the SDK is uninitialized or
	 * after creation throws.
	 */
	public SVSD delegate;

	/**
	 * 进入应用列表接口
	 */
	public static void enterAPPDownloadListPage(Context context) {
		// A null context cannot start the service, so the error is only logged.
		if (context == null) {
			GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 201));
			return;
		}
		Intent i = new Intent(context, DownloadService.class);
		String pkgName = SdkManager.getInstance().getAppId();
		i.putExtra(Base64Decoder.decode(new byte[]{}, 80), pkgName);
		i.setAction(NativeDecoder.decodeToString(new byte[]{}, 47));
		context.startService(i);
	}

	/**
	 * Creates the delegate at most once and calls its onCreate here, because the service's own
	 * onCreate never reaches the delegate. Returns false while the SDK is uninitialized, so a
	 * later start or bind can try again.
	 */
	public final boolean ensureDelegate() {
		if (delegate == null) {
			try {
				if (SdkManager.getInstance().isInitialized()) {
					delegate = SdkManager.getInstance().getSdk().getPOFactory().getAPKDownloadServiceDelegate(this);
					delegate.onCreate();
				}
			} catch (Throwable t) {
				GDTLogger.e(Base64Decoder.decode(new byte[]{}, 62), t);
			}
		}
		return delegate != null;
	}

	@Override
	public IBinder onBind(Intent arg0) {
		GDTLogger.d(Base64Decoder.decode(new byte[]{}, 168));
		if (delegate != null) {
			return delegate.onBind(arg0);
		} else {
			String sdkAppId = arg0.getStringExtra(Base64Decoder.decode(new byte[]{}, 220));
			GDTLogger.d(NativeDecoder.decodeToString(new byte[]{}, 243) + sdkAppId);
			if (!TextUtils.isEmpty(sdkAppId) && ensureDelegate()) {
				return delegate.onBind(arg0);
			} else {
				return null;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (delegate != null) {
			delegate.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		if (delegate != null) {
			delegate.onDestroy();
		}
	}

	@Override
	public void onLowMemory() {
		if (delegate != null) {
			delegate.onLowMemory();
		}
	}

	@Override
	public void onRebind(Intent arg0) {
		if (delegate != null) {
			delegate.onRebind(arg0);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// With a null intent there is nothing to route, so this start is stopped and the system is
		// asked not to recreate the service.
		if (intent == null) {
			this.stopSelf(startId);
			return START_NOT_STICKY;
		}
		// Without a non-empty extra, no delegate is created and the request is dropped with a
		// warning.
		if (!TextUtils.isEmpty(intent.getStringExtra(NativeDecoder.decodeToString(new byte[]{}, 134))) && ensureDelegate()) {
			return delegate.onStartCommand(intent, flags, startId);
		} else {
			GDTLogger.w(NativeDecoder.decodeToString(new byte[]{}, 253));
			return START_NOT_STICKY;
		}
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		if (delegate != null) {
			delegate.onTaskRemoved(rootIntent);
		}
	}

	@Override
	public void onTrimMemory(int level) {
		if (delegate != null) {
			delegate.onTrimMemory(level);
		}
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// With no delegate, the Service default result is used.
		return delegate != null ? delegate.onUnbind(intent) : super.onUnbind(intent);
	}
}
