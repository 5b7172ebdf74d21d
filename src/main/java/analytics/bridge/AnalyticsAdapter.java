/*
 * Defines the contract a concrete analytics backend implements, so the rest of the program can
 * report sign-ins, level progress, custom events, payments and item flows without knowing which
 * backend runs. Subclasses must implement the abstract methods. The methods with empty bodies are
 * optional and do nothing unless overridden. The Application and Activity methods mirror Android
 * lifecycle callbacks and receive the object whose callback is being relayed.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsAdapter {

    /**
     * The boolean result reports the outcome of setup, and the subclass decides what that outcome
     * is.
     */
    public abstract boolean init(Context context);

    public abstract void profileSignIn(String userID);

    /**
     * Adds a channel identifier alongside the user ID.
     */
    public abstract void profileSignIn(String userID, String channelId);

    public abstract void profileSignOff();

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void finishLevel(String level, String category);

    public abstract void failLevel(String level, String category);

    public abstract void event(Context context, String event, String value);

    public abstract void event(Context context, String event, HashMap<String, String> map);

    /**
     * Differs from the event overloads by carrying an int alongside the map of string attributes.
     */
    public abstract void eventValue(Context context, String event, HashMap<String, String> map, int value);

    public abstract void event(Context context, String event);

    /**
     * The first overload itemises a purchase by type, count and unit price, and the second gives
     * only cash and currency amounts. Both take the virtual coin count as an int.
     */
    public abstract void pay(double cashAmount, String itemType, int itemNumber, double itemPrice, int virtualCoin);

    public abstract void pay(double cashAmount, double currencyAmount, int virtualCoin);

    public abstract void buy(String item, int itemNumber, double virtualCoin);

    public abstract void use(String item, int itemNumber, double virtualCoin);

    public abstract void bonus(String rewardType, int itemNumber, double virtualCoin, int level);

    public abstract void bonus(double coin, int virtualCoin);

    public abstract void applicationAttachBaseContext(Application app);

    public abstract void applicationOnCreate(Application app);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);
    
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    
    /**
     * The empty body makes this a no-op for backends that don't override it, as with the other
     * non-abstract methods below.
     */
    public void setFirstLaunchEvent(Context context, List<String> s) {}

    public abstract void setDebugMode(boolean debugMode);

    public void crashUpload(String s, HashMap<String, Object> map) {}

    public void realTimeUpload(String s, HashMap<String, Object> map) {}

    /**
     * Receives the GL10 interface of the current OpenGL ES context.
     */
    public abstract void setOpenGLContext(GL10 mGl);

    public void setAccountId(String s) {}

    public void onPageStart(String s) {}

    public void onPageEnd(String s) {}

    public void trackCommonParameter(Map<String, Object> map) {}

    public void trackCustomParameter(String s) {}
}
