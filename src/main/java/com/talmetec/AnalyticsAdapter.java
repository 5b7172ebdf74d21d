/*
 * Adapts the generic analytics bridge to the EventReporter2 singleton: application and activity
 * lifecycle hooks, account and user ids, level status, uploads and events are forwarded to it,
 * while sign-in, purchase, payment, bonus, OpenGL and duration hooks are empty. Events funnel
 * through one path: the name-only overload passes an empty value, the name-value overload builds a
 * one-entry map, the map overload copies it into an Object-valued map, and trackEvents hands it to
 * reportEvent. init passes the context to the reporter and always reports success.
 */
package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import analytics.reporting.core.EventReporter2;

public class AnalyticsAdapter extends analytics.bridge.AnalyticsAdapter {
    /**
     * Initialize the SDK.
     *
     * @return always true
     */
    @Override
    public boolean init(Context context) {
        EventReporter2.getInstance()
                .initialize(context);
        return true;
    }


    /**
     * The flag is ignored; no reporter setting changes.
     */
    @Override
    public void setDebugMode(boolean isDebug) {
    }

    /**
     * The account id is stored as the reporter's channel id.
     */
    @Override
    public void setAccountId(String accountId) {
        EventReporter2 eventReporter = EventReporter2.getInstance();
        eventReporter.setChannelId(accountId);
    }

    /**
     * Sign-in and sign-off do nothing, so no user id reaches the reporter here;
     * trackCustomParameter is the path that sets it.
     */
    @Override
    public void profileSignIn(String userId) {

    }

    @Override
    public void profileSignIn(String provider, String userId) {

    }

    @Override
    public void profileSignOff() {

    }

    @Override
    public void setOpenGLContext(GL10 gl) {

    }

    @Override
    public void setPlayerLevel(int level) {

    }

    @Override
    public void applicationAttachBaseContext(Application application) {
        // The application hooks map to setupApplication at attachBaseContext and recordFirstLaunch
        // at onCreate.
        EventReporter2.getInstance().setupApplication(application);
    }

    @Override
    public void applicationOnCreate(Application application) {
        EventReporter2.getInstance().recordFirstLaunch();
    }

    @Override
    public void onPause(Activity act) {
        EventReporter2.getInstance().onActivityPause(act);
    }

    @Override
    public void onResume(Activity act) {
        EventReporter2.getInstance().onActivityResume(act);
    }

    /**
     * Activity creation is reported through markResume, with no separate create call.
     */
    @Override
    public void onCreate(Activity act) {
        EventReporter2.getInstance().markResume();
    }

    /**
     * Destruction only asks the reporter to flush pending data.
     */
    @Override
    public void onDestroy(Activity act) {
        EventReporter2.getInstance().flushPending();
    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void event(Context context, String eventName, String eventValue) {
        // Builds one entry keyed by the event name, e.g. ("level_up", "3") gives {level_up=3}; an
        // empty or null value gives an empty map, and any throwable is printed instead of thrown.
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            if (!TextUtils.isEmpty(eventValue)) {
                map.put(eventName, eventValue);
            }
            this.event(context, eventName, map);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void event(Context context, String eventName) {
        // The empty value makes the event go out with no parameters.
        this.event(context, eventName, "");
    }

    /**
     * 参数key-value对
     */
    @Override
    public synchronized void event(Context context, final String eventType, final HashMap<String, String> params) {
        // Copies into an Object-valued map because trackEvents takes Map<String, Object>; a null
        // params makes putAll throw, which is printed and logged.
        try {
            HashMap<String, Object> m = new HashMap<String, Object>();
            m.putAll(params);
            trackEvents(eventType, m);
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 40), Base64Decoder.decode(new byte[]{}, 7) + e);
        }
    }

    @Override
    public void realTimeUpload(String eventName, HashMap<String, Object> params) {
        // Real-time uploads go to postEventData and crash uploads to reportImmediately, each with
        // the map unchanged.
        EventReporter2 tracer = EventReporter2.getInstance();
        tracer.postEventData(eventName, params);
    }

    @Override
    public void crashUpload(String eventName, HashMap<String, Object> params) {
        EventReporter2 etapi = EventReporter2.getInstance();
        etapi.reportImmediately(eventName, params);
    }

    public static synchronized void trackEvents(String eventName, Map<String, Object> params) {
        EventReporter2 event = EventReporter2.getInstance();
        event.reportEvent(eventName, params);
    }

    /**
     * Status codes sent to reportStatus: 0 for start with an empty difficulty, 1 for finish, -1
     * for fail.
     */
    @Override
    public void startLevel(String levelName) {
        EventReporter2 etapi = EventReporter2.getInstance();
        etapi.reportStatus(0, levelName, "");
    }

    @Override
    public void finishLevel(String levelName, String level_difficulty) {
        EventReporter2 etapi = EventReporter2.getInstance();
        etapi.reportStatus(1, levelName, level_difficulty);
    }

    @Override
    public void failLevel(String levelName, String level_difficulty) {
        EventReporter2 etapi = EventReporter2.getInstance();
        etapi.reportStatus(-1, levelName, level_difficulty);
    }

    /**
     * Purchase, use, bonus and payment hooks are empty, so these calls report nothing.
     */
    @Override
    public void buy(String item, int amount, double cash_amount) {

    }

    @Override
    public void use(String item, int amount, double price) {

    }

    @Override
    public void bonus(String item, int amount, double price, int bonusReason) {

    }

    @Override
    public void bonus(double coin, int source) {

    }

    @Override
    public void pay(double cash_amount, double virtual_amount, int source) {

    }

    @Override
    public void pay(double cash_amount, String currencyType, int cash_amount_virtual, double virtual_amount, int source) {

    }

    /**
     * Duration events are dropped along with their attributes.
     */
    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int duration) {
    }

    /**
     * 公共参数
     */
    @Override
    public void trackCommonParameter(Map<String, Object> map){
        // The whole map is handed to the reporter's updateConfig.
        EventReporter2 event = EventReporter2.getInstance();
        event.updateConfig(map);
    }

    /**
     * 个性化参数
     */
    @Override
    public void trackCustomParameter(String userId){
        // Only the user id is passed on, through setUserId.
        EventReporter2 event = EventReporter2.getInstance();
        event.setUserId(userId);
    }


}
