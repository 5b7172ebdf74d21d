package com.alvifen.analytics;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.talmetec.RemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.nativedecode.NativeDecoder.Base64Decoder;
import analytics.bridge.AnalyticsManager;
import app.ads.core.manager.AdSdkManager;

public final class EventTracker {
  private EventTracker(){}

  private static boolean enabled;

  public static void trackEventWithDeviceInfo(String eventName) {
    try {
        if(TextUtils.equals(eventName, NativeDecoder.decodeToString(new byte[]{}, 198))){
            HashMap<String, String> props = new HashMap<>();
            // any failure while collecting the values drops the whole event
            props.put(Base64Decoder.decode(new byte[]{}, 131), RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{}, 28)));
            props.put(Base64Decoder.decode(new byte[]{}, 238), RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{}, 218)));
            props.put(Base64Decoder.decode(new byte[]{}, 63), RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{}, 18)));
            props.put(Base64Decoder.decode(new byte[]{}, 132), RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{}, 24)));

            AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), eventName, props);

        }else{
            AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), eventName);
        }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public static void trackEvent(String eventName, HashMap<String, String> attr) {
    try {
      AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), eventName, attr);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public static void trackEventObject(String eventName, Map<String, Object> attr) {
    try {
      HashMap<String, String> map = new HashMap<>();
      if (attr != null) {
        Set<String> keys = attr.keySet();
        for (String key : keys) {
          map.put(key, "" + attr.get(key));
        }
      }
      AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), eventName, map);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public static void readFlag() {
    final boolean enabled2 = enabled;
  }
}
