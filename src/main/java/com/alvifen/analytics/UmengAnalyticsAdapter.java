package com.alvifen.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.device.info.DeviceInfo;
import com.ads.baidu.AnalyticsHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import analytics.bridge.AnalyticsAdapter;
import app.analytics.util.AppLogger;
import app.analytics.util.DeviceUtils;

public class UmengAnalyticsAdapter extends AnalyticsAdapter {
  public static final String TAG = Base64Decoder.decode(new byte[]{}, 23);
  private boolean inited = false;

  /**
   * Maps the caller's pay source to the value passed to Umeng; anything outside 1..99 becomes 1.
   */
  private static int convertPayType(int payType) {
    int t = 1;
    if (payType >= 1 && payType <= 29)
      t = 20 + payType;
    else if (payType >= 100 && payType < 150)
      t = payType + 50 - 100;
    return (t > 0 && t < 100) ? t : 1;
  }

  @Override
  public void applicationAttachBaseContext(Application application) {
  }

  @Override
  public void applicationOnCreate(Application app) {
    String appKey = DeviceUtils.getMetaDataValue(app, Base64Decoder.decode(new byte[]{}, 248));
    UMConfigure.preInit(app, appKey, DeviceInfo.getDeviceId());
  }

  @Override
  public void use(String s, int i, double v) {
    UMGameAgent.use(s, i, v);
  }

  @Override
  public void setPlayerLevel(int level) {
    UMGameAgent.setPlayerLevel(level);
  }

  @Override
  public void startLevel(String level) {
    UMGameAgent.startLevel(level);
  }

  @Override
  public void setOpenGLContext(GL10 gLContext) {
  }

  @Override
  public void pay(double arg0, double arg1, int arg2) {
    UMGameAgent.pay(arg0, arg1, convertPayType(arg2));
  }

  @Override
  public void pay(double arg0, String arg1, int arg2, double arg3, int arg4) {
    UMGameAgent.pay(arg0, arg1, arg2, arg3, convertPayType(arg4));
  }

  @Override
  public void onPause(Activity activity) {
    if (!inited)
      return;
    MobclickAgent.onPause(activity);
  }

  @Override
  public void onResume(Activity activity) {
    if (!inited)
      return;
    MobclickAgent.onResume(activity);
  }

  @Override
  public void onPageStart(String pageName) {
    MobclickAgent.onPageStart(pageName);
  }

  @Override
  public void onPageEnd(String pageName) {
    MobclickAgent.onPageEnd(pageName);
  }

  @Override
  public void onDestroy(Activity activity) {
    if (!inited)
      return;
    MobclickAgent.onKillProcess(activity);
  }

  @Override
  public void onCreate(Activity arg0) {
  }

  @Override
  public void onActivityResult(Activity arg0, int arg1, int arg2, Intent arg3) {
  }

  @Override
  public void finishLevel(String level, String lv) {
    UMGameAgent.finishLevel(level);
  }

  @Override
  public void failLevel(String level, String lv) {
    UMGameAgent.failLevel(level);
  }

  @Override
  public void eventValue(Context ctx, String id, HashMap<String, String> map, int value) {
    MobclickAgent.onEventValue(ctx, id, map, value);
  }

  @Override
  public void event(Context ctx, String id, HashMap<String, String> map) {
    final HashMap<String, Object> objMap = AnalyticsHelper.buildCommonParams(map);
    final String logTag = NativeDecoder.decodeToString(new byte[]{}, 133);
    final StringBuilder builder = new StringBuilder();
    StringHelpers.appendDecodedStr(new byte[]{}, 67, builder, id);
    AppLogger.logDebug(logTag, builder
      .append(Base64Decoder.decode(new byte[]{}, 234))
      .append(objMap)
      .toString());
    if (TextUtils.equals(id, Base64Decoder.decode(new byte[]{}, 26))) {
      final boolean hasKey = objMap.containsKey(Base64Decoder.decode(new byte[]{}, 0));
      if (hasKey) {
        try {
          final String jsonValue = (String) objMap.get(NativeDecoder.decodeToString(new byte[]{}, 59));
          objMap.remove(Base64Decoder.decode(new byte[]{}, 194));
          objMap.put(NativeDecoder.decodeToString(new byte[]{}, 139), Integer.parseInt(jsonValue));
        } catch (Throwable error) {
          error.printStackTrace();
        }
      }
    }
    id = AnalyticsHelper.sanitizeText(id);
    AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 182), NativeDecoder.decodeToString(new byte[]{}, 7) + id);
    if (objMap.size() == 0) {
      MobclickAgent.onEvent(ctx, id);
    } else {
      MobclickAgent.onEventObject(ctx, id, objMap);
    }
  }

  @Override
  public void event(Context ctx, String id, String label) {
    final HashMap<String, String> map = new HashMap<>();
    map.put(id, label);
    event(ctx, id, map);
  }

  @Override
  public void event(Context ctx, String id) {
    event(ctx, id, (HashMap<String, String>) null);
  }

  @Override
  public void buy(String item, int amount, double price) {
    UMGameAgent.buy(item, amount, price);
  }

  @Override
  public void bonus(String item, int amount, double price, int type) {
    UMGameAgent.bonus(item, amount, price, type);
  }

  @Override
  public void bonus(double arg0, int arg1) {
    UMGameAgent.bonus(arg0, arg1);
  }

  @Override
  public void setDebugMode(boolean arg0) {
  }

  @Override
  public void profileSignIn(String userID) {
    MobclickAgent.onProfileSignIn(userID);
  }

  @Override
  public void profileSignIn(String provider, String userID) {
    MobclickAgent.onProfileSignIn(provider, userID);
  }

  @Override
  public void profileSignOff() {
    MobclickAgent.onProfileSignOff();
  }

  @Override
  public boolean init(Context ctx) {
    if (!inited) {
      AnalyticsHelper.init(ctx);
    }
    inited = true;
    return true;
  }

  @Override
  public void setFirstLaunchEvent(Context ctx, List<String> list) {
    MobclickAgent.setFirstLaunchEvent(ctx, list);
  }

  public static String[] getTestDeviceInfo(Context context) {
    String[] result = new String[2];
    if (context != null) {
      try {
        // 获取设备ID
        String deviceId = DeviceConfig.getDeviceIdForGeneral(context);
        result[0] = deviceId;

        // 获取MAC地址
        String mac = DeviceConfig.getMac(context);
        result[1] = mac;
      } catch (Exception e) {
        // 忽略异常
      }
    }
    return result;
  }

}
