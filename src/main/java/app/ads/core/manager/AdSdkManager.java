/*
 * Runs an advertising and analytics layer that a host feeds with Application and Activity
 * lifecycle calls, through one shared instance taken from InstanceRegistry. At attach time it
 * keeps the Application, prepares device info and update settings, and reads a saved XML file into
 * three holders: a RemoteConfig, an XmlFeedParser and a SimpleXmlMap. Later, reportAdStatus
 * replaces them with content fetched through NativeBridge2. Registered state listeners and init
 * callbacks are told as each holder becomes available. Init callbacks get 1 on data success, 0 on
 * some data failures and -1 from a four-second timer. init must run before startSdkOnce can open
 * the native session, and startWhenReady either starts at once or defers through startAfterInit.
 */
package app.ads.core.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import app.config.store.ExternalConfigCache;
import app.config.remote.DialogHelper;
import app.ads.dialog.UpgradePrompt;
import app.config3.ConfigStore;
import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import app.analytics.util.IpCityLocator;
import app.analytics.util.KeyValueStore;
import app.analytics.util.MainThread2;
import app.analytics.util.ReflectUtil;
import app.analytics.util.StringCodec;
import app.battery.receiver.ChargingMonitor;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.StringDecoder;
import app.device.id.DeviceIdHelper;
import app.di.ServiceLocator;
import app.di.db.DatabaseHelper;
import app.download.worker.DownloadScheduler;
import app.feed.RemoteConfig;
import app.feed.SimpleXmlMap;
import app.feed.UpdateConfig;
import app.feed.XmlFeedParser;
import com.app.view.NativeCore;
import com.app.view.ResponseManager;
import com.nativedecode.NativeDecoder.TextDecoder;
import com.device.info.DeviceInfo;
import com.alrorix.nativebridge.NativeBridge;
import com.alrorix.nativebridge.NativeBridge2;
import com.alvifen.ShareHelper;
import com.alvifen.analytics.EventTracker;
import com.nativedecode.NativeDecoder;
import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.support.AppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Every field below belongs to the one registry-held object and is changed from lifecycle
 * callbacks with no synchronized blocks; only the Vectors and the static ConcurrentHashMaps give
 * thread-safe access.
 */
public class AdSdkManager extends InstanceRegistry {

    /**
     * Created eagerly and final, so getAdStore never returns null; loadConfig and reportAdStatus
     * type 2 refill it through parse.
     */
    private final XmlFeedParser adStore = new XmlFeedParser();

    private Application application = null;
    /**
     * Holds only activities that implement IBase; activityOnDestroy clears it when that same
     * instance is destroyed.
     */
    private Activity currentActivity = null;
    /**
     * Holds any activity, IBase or not, and is never cleared, so getActivity can fall back to it
     * after currentActivity is nulled.
     */
    private Activity lastActivity = null;
    /**
     * init sets this before its try block, so an exception later in init still leaves it true and
     * init never retries.
     */
    private boolean initialized = false;
    /**
     * Guards startSdkOnce so the native session starts at most once per process.
     */
    private boolean started = false;
    private boolean adEnabled = false;
    /**
     * Set by startWhenReady when a start is asked for before init; init reads it after native
     * setup succeeds.
     */
    private boolean startAfterInit = false;
    /**
     * True only once NativeBridge2.initialize and setLogLevel have returned without throwing;
     * applySecureWindow and the flush in requestAdWithId both wait for it.
     */
    private boolean ready = false;

    /**
     * Listeners are never removed and duplicates are allowed, so registering the same listener
     * twice doubles its events.
     */
    private ArrayList<StateListener> stateListeners = new ArrayList<>();
    /**
     * Stays null until some config JSON is found, either in the local XML or from reportAdStatus
     * type 1.
     */
    private RemoteConfig configManager = null;
    /**
     * A non-null value marks data success: addInitCallback answers 1 at once instead of queueing
     * when this is set.
     */
    private SimpleXmlMap dataCache = null;
    /**
     * Posted on the next IBase resume and then emptied in place; the reference stays, so later
     * resumes post the same, now empty, map until setPendingParams replaces it.
     */
    private HashMap<String, String> pendingParams = null;

    private boolean consentGranted = false;
    private boolean foreground = false;
    /**
     * Both maps are created lazily by loadReportedIds and stay null until then; keys are item
     * names from configManager and every value is an empty string.
     */
    public static ConcurrentHashMap reportedIds;
    public static ConcurrentHashMap sentIds;

    /**
     * ParamCallbacks are never removed; requestAdWithId and reportAdLoad call each of them after
     * every request.
     */
    private Vector<ParamCallback> callbacks = new Vector<>();
    /**
     * Emptied only after a code of 1 is delivered, so callbacks survive -1 and 0 notifications and
     * still hear a later success.
     */
    private Vector<InitCallback> initCallbacks = new Vector<>();

    /**
     * Defaults to true, so getLogLevel returns 1 and the native log level is 1 unless
     * setVerboseLog(false) is called before init.
     */
    private boolean verboseLog = true;

    /**
     * Receives two strings read from KeyValueStore, or, from requestPermission outside debug mode,
     * a fixed pair.
     */
    public interface ParamCallback {
        void onParam(String k, String v);
    }

    /**
     * Receives 1 for data loaded, 0 for a data load failure with status 2, 3 or 4, and -1 when the
     * delayed start timer fires.
     */
    public interface InitCallback {
        void onInit(int code);
    }

    /**
     * The two enums are indexed by ordinal in reportAdStatus, so their order must match the
     * integer codes the native side reports.
     */
    public interface StateListener {
        void onStateChanged(LoadType loadType, ResultType resultType);
    }

    public static AdSdkManager getInstance() {
        return getInstance2();
    }

    /**
     * The cast relies on the registry handing back an AdSdkManager for this class key.
     */
    public static AdSdkManager getInstance2() {

        return (AdSdkManager) InstanceRegistry.getInstance(AdSdkManager.class);
    }

    /**
     * Stored with putString3 under a key from StringDecoder; init uses this to persist the ad key
     * chosen in its debug branch.
     */
    public void saveAdKey(String adKey) {
        KeyValueStore.putString3(StringDecoder.decode(new byte[]{}, 201), adKey);
    }

    /**
     * A null callback is ignored; otherwise it is kept and, if a value is already stored under the
     * first key, replayed at once with two other stored values, each defaulting to an empty
     * string.
     */
    public void addCallback(ParamCallback cb) {
        if (null != cb) {
            callbacks.add(cb);
            String pK = KeyValueStore.getString(TextDecoder.decode(new byte[]{}, 164), "");
            if (!TextUtils.isEmpty(pK))
                cb.onParam(KeyValueStore.getString(TextDecoder.decode(new byte[]{}, 36), ""), KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 156), ""));
        }
    }

    public Activity getLastActivity() {
        return lastActivity;
    }

    /**
     * An empty or null device id counts as not local; init calls disableAds whenever this returns
     * false.
     */
    public boolean isLocalChannel() {
        String devId = DeviceInfo.getDeviceId();
        if (TextUtils.isEmpty(devId))
            return false;
        return devId.contains(TextDecoder.decode(new byte[]{}, 205));
    }

    /**
     * Builds the path as the files directory, a separator, then a label from StringHelpers, parses
     * that file as XML and returns the text of the first element with the given tag. Any
     * exception, such as a missing file or bad XML, gives null, as does a tag that is absent. For
     * a file holding <root><x>abc</x></root>, readConfigXml("x") returns "abc".
     */
    private String readConfigXml(String tag) {
        // application must already be set, so applicationAttachBaseContext assigns it before
        // calling loadConfig; a null application throws here, outside the try.
        StringBuilder builder = new StringBuilder().append(application.getFilesDir().getAbsolutePath())
                .append(File.separator);
        String path = StringHelpers.buildWithLabel(new byte[]{}, 109, builder);
        File configFile = new File(path);

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        FileInputStream in;
        try {
            in = new FileInputStream(configFile);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(in);
            Element root = document.getDocumentElement();
            // item(0) is null when the tag does not occur, which the null check below turns into a
            // null result.
            Element node = (Element) root.getElementsByTagName(tag).item(0);
            if (null != node)
                return node.getTextContent();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Reads three optional sections from the same XML file; a missing or empty section leaves the
     * matching holder as it was rather than clearing it.
     */
    public void loadConfig() {
        String configContent = readConfigXml(TextDecoder.decode(new byte[]{}, 203));
        if (null != configContent && configContent.length() > 0) {
            configManager = RemoteConfig.fromJson(configContent);
            // The id scan runs here only while reportedIds is still null or empty, so a repeat
            // loadConfig after a successful scan skips it.
            if (null == reportedIds || reportedIds.size() == 0)
                loadReportedIds();
        }

        configContent = readConfigXml(TextDecoder.decode(new byte[]{}, 52));
        if (null != configContent && configContent.length() > 0)
            adStore.parse(configContent);
        configContent = readConfigXml(StringDecoder.decode(new byte[]{}, 210));
        if (null != configContent && configContent.length() > 0)
            dataCache = SimpleXmlMap.parse2(configContent);

        // Listeners registered before this call get the replay here; parsing into adStore raises
        // no event of its own.
        for (StateListener ds : stateListeners) {
            if (null != configManager)
                ds.onStateChanged(LoadType.LOCAL, ResultType.SUCCESS);
            if (null != dataCache)
                ds.onStateChanged(LoadType.REMOTE, ResultType.SUCCESS);
        }

        // Delivering 1 also empties initCallbacks, so those callbacks will not see a later -1 from
        // the delayed start timer.
        if (null != dataCache)
            notifyInitCallbacks(1);
    }

    /**
     * Returns 1 when verbose logging is on or the platform log for a fixed tag is enabled at
     * DEBUG, else 0; init computes the same value for NativeBridge2.setLogLevel.
     */
    public int getLogLevel() {
        if (verboseLog || Log.isLoggable(StringDecoder.decode(new byte[]{}, 219), Log.DEBUG))
            return 1;
        else
            return 0;
    }

    public void setVerboseLog(boolean vL) {
        verboseLog = vL;
    }

    private boolean isDebugProcess() {
        // TextUtils.equals is null-safe, so a null device id simply gives false unless the
        // compared value is also null.
        if (TextUtils.equals(DeviceInfo.getDeviceId(), StringDecoder.decode(new byte[]{}, 73))) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Only IStart activities trigger startWhenReady, which starts now if init has run or defers
     * the start until it does.
     */
    public void activityOnCreate(Activity activity) {
        if (activity instanceof IBase)
            currentActivity = activity;
        lastActivity = activity;
        if (activity instanceof IStart) {
            startWhenReady();
        }
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 112), TextDecoder.decode(new byte[]{}, 4));
    }

    /**
     * Any activity becomes lastActivity, but only IBase activities update currentActivity,
     * foreground, pending parameters and the secure window.
     */
    public void activityOnResume(Activity activity) {
        String aS = TextDecoder.decode(new byte[]{}, 48) + activity.getLocalClassName();
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 91), aS);
        lastActivity = activity;
        if (activity instanceof IBase) {
            currentActivity = activity;

            // Foreground is set unless the activity is IOutApp without also being IInApp; an IBase
            // and IOutApp activity that is not IInApp leaves the flag unchanged.
            if (!(activity instanceof IOutApp) || (activity instanceof IInApp)) {
                foreground = true;
                // onAppForeground
                if (initialized) {
                    // The native side hears about foreground changes only after init; earlier
                    // resumes change the local flag alone.
                    NativeBridge2.setForeground(1);
                    AppLogger.logDebug(TextDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 128));
                }
            }
            if (null != pendingParams) {
                NativeBridge2.postRequest(pendingParams);
                pendingParams.clear();
            }
            // Has an effect only once ready is true and the remote flag matches; otherwise nothing
            // changes.
            applySecureWindow();
        }
    }

    /**
     * Any activity pausing clears the flag, IBase or not; the next qualifying resume sets it
     * again.
     */
    public void activityOnPause(Activity activity) {
        foreground = false;
        if (initialized) {
            NativeBridge2.setForeground(0);
            AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 199), TextDecoder.decode(new byte[]{}, 105));
        }
    }

    public void activityOnDestroy(Activity activity) {
        // An instance check, so destroying some other activity keeps the current one; lastActivity
        // is left as it is.
        if (activity == currentActivity)
            currentActivity = null;
    }

    public void activityOnActivityResult(Activity activity, int requestCode,
                                         int resultCode, Intent data) {
    }

    /**
     * Must be the first entry point: it stores the Application that readConfigXml and getContext
     * depend on, then loads the local XML config.
     */
    public void applicationAttachBaseContext(Application application,
                                             Context base) {
        this.application = application;
        // A static, no-argument method is called by reflection on class and method names from
        // StringDecoder.
        ReflectUtil.invokeStatic(StringDecoder.decode(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 189), new Object[0]);

        DeviceInfo.init(this.application);
        UpdateConfig.getInstance().loadConfig(application);
        // load config xml
        loadConfig();
    }

    /**
     * Reads the persisted ad flag and registers the charging receiver; a failed registration is
     * swallowed, so the app still starts.
     */
    public void applicationOnCreate(Application application) {
        adEnabled = KeyValueStore
                .getBoolean2(TextDecoder.decode(new byte[]{}, 250), false);
        ChargingMonitor chargingMonitor = ChargingMonitor.SingletonHolder.INSTANCE;
        // BATTERY_CHANGED is a sticky broadcast on Android, so the receiver is handed the current
        // battery state as soon as it is registered.
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        try {
            application.registerReceiver(chargingMonitor.receiver, filter);
        } catch (Throwable t) {
        }
        DeviceIdHelper.init();
    }

    /**
     * Prefers the current activity while it is alive; a finishing or destroyed one, or none, falls
     * back to the Application, which is null before attach.
     */
    public Context getContext() {
        if (null != currentActivity &&
                (currentActivity.isDestroyed() || currentActivity.isFinishing()))
            return application;
        else if (null != currentActivity) return currentActivity;
        return application;
    }

    /**
     * May return null when no activity has been created, resumed or set yet.
     */
    public Activity getActivity() {
        if (null != currentActivity)
            return currentActivity;
        return getLastActivity();
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Same bookkeeping as activityOnCreate, without the IStart start request or the log line.
     */
    public void setCurrentActivity(Activity activity) {
        if (activity instanceof IBase)
            currentActivity = activity;
        lastActivity = activity;
    }

    public void setStartAfterInit(boolean startAfterInit) {
        this.startAfterInit = startAfterInit;
    }

    public void disableAds() {
        adEnabled = true;
        KeyValueStore.putBoolean3(TextDecoder.decode(new byte[]{}, 173), true);
    }

    /**
     * Each call posts its own four-second timer, so two calls deliver -1 twice; the -1 code leaves
     * initCallbacks registered.
     */
    private void scheduleDelayedStart() {
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 62));
        MainThread2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                notifyInitCallbacks(-1);
            }
        }, 4 * 1000);
    }

    public void refreshSettings() {
        NativeBridge2.reloadSettings();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void resetSdk() {
        NativeBridge2.resetAll();
    }

    /**
     * Runs once: it settles the ads flag, requests IP info, and in a debug setting picks and saves
     * an ad key. It then marks itself initialized, sets up native code and starts the session if a
     * start was already asked for.
     */
    @SuppressLint("WrongConstant")
    public void init() {
        if (initialized)
            return;

        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 128));
        // Whenever isLocalChannel is false, disableAds runs here.
        if (!isLocalChannel()) {
            disableAds();
        }
        IpCityLocator.getInstance().requestIpInfo();
        // Runs only when the device id equals a fixed value and DeviceInfo.getSomeFlag() is 0; the
        // ad key keeps its default unless the reflective check below returns Integer 0.
        if (isDebugProcess() && DeviceInfo.getSomeFlag() == 0) {
            // read ad key
            String adkey = StringDecoder.decode(new byte[]{}, 17);
            try {
                Class<?> spm = Class.forName(TextDecoder.decode(new byte[]{}, 165));
                // The class is passed as the receiver; for a static method Method.invoke ignores
                // it, and any failure in this block keeps the default key and prints the stack
                // trace.
                Object obj = spm.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 161)).invoke(spm);
                Method aG = spm.getMethod(TextDecoder.decode(new byte[]{}, 173), Context.class);
                if (null != aG) {
                    Object rst = aG.invoke(spm.cast(obj), application);
                    if (rst instanceof Integer && (Integer) rst == 0) {
                        adkey = TextDecoder.decode(new byte[]{}, 56);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 182), StringHelpers.buildWithField(new byte[]{}, 192, new StringBuilder(), adkey));
            saveAdKey(adkey);
        }
        // Set before the try, so later failures cannot make init run its steps again.
        initialized = true;
        try {
            DeviceInfo.prepare();
            ExternalConfigCache.getInstance();
            // AppHelper is set up only when UpdateConfig says the close button is shown; any
            // exception here skips just that setup.
            if (UpdateConfig.getInstance().isShowCloseButton()) {

                try {
                    String adId = ConfigStore.getDefault().getString(StringDecoder.decode(new byte[]{}, 207));
                    if (adId.startsWith(TextDecoder.decode(new byte[]{}, 131)) && adId.endsWith(StringDecoder.decode(new byte[]{}, 173))) {
                        // With the marker prefix and suffix both present, three characters are cut
                        // from each end: a 9-character id keeps its middle 3. A match shorter than
                        // 6 characters throws in the next cut and lands in the ignored catch.
                        adId = adId.substring(3);
                        adId = adId.substring(0, adId.length() - 3);
                    }
                    String tag = StringDecoder.decode(new byte[]{}, 53);
                    AppLogger.logDebug(tag, StringDecoder.decode(new byte[]{}, 74) + adId);
                    AppHelper.init(adId);
                } catch (Exception ignored) {
                }
            }
            // init core
            NativeBridge2.initialize();
            // Mirrors getLogLevel: 0 only when verbose logging is off and the platform debug log
            // for the tag is disabled.
            NativeBridge2.setLogLevel(!verboseLog && !Log.isLoggable(TextDecoder.decode(new byte[]{}, 94), Log.DEBUG) ? 0 : 1);
            final String tag = TextDecoder.decode(new byte[]{}, 130);
            AppLogger.logDebug(tag, StringDecoder.decode(new byte[]{}, 9) + startAfterInit);
            // ready becomes true only when native setup got this far, and only then is a deferred
            // start honoured.
            ready = true;
            if (startAfterInit)
                startSdkOnce();
        } catch (Exception e) {
        }
        // Runs whether or not the native setup above threw.
        DeviceInfo.scheduleTaskLong();
    }

    /**
     * The started flag is set before the native call, so a second call returns at once even if
     * startSession failed.
     */
    private void startSdkOnce() {
        if (started)
            return;
        started = true;

        NativeBridge2.startSession();

        // The delayed -1 notification is scheduled only when a platform key is present.
        if (!TextUtils.isEmpty(DeviceInfo.getPlatformKey())) {
            scheduleDelayedStart();
        }
    }

    /**
     * Each callback is isolated by its own catch, so one throwing does not stop the rest.
     */
    private void notifyInitCallbacks(int code) {
        for (InitCallback cb : initCallbacks) {
            if (cb != null) {
                try {
                    cb.onInit(code);
                } catch (Throwable t) {
                }
            }
        }
        // Only success removes callbacks; after 0 or -1 they stay registered for a later 1.
        if (code == 1) {
            initCallbacks.clear();
        }
    }

    /**
     * With data already loaded the callback runs at once with 1 and is not stored; otherwise it
     * waits in initCallbacks.
     */
    public void addInitCallback(InitCallback cb) {
        if (null != dataCache) {
            cb.onInit(1);
        } else {
            initCallbacks.add(cb);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Before init this only records the request; init then calls startSdkOnce once native setup
     * succeeds.
     */
    public void startWhenReady() {
        if (initialized) {
            startSdkOnce();
        } else {
            setStartAfterInit(true);
        }
    }

    /**
     * Adds FLAG_SECURE, which keeps the window out of screenshots and non-secure displays, but
     * only with a current activity, after ready, and when a remote config value matches
     * case-insensitively.
     */
    private void applySecureWindow() {
        // flag_secure
        try {
            if (null != currentActivity && isReady() && com.talmetec.RemoteConfig.getValue(StringDecoder.decode(new byte[]{}, 23)).equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 40))) {
                currentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Throwable t) {
            // A null remote value, which would throw in equalsIgnoreCase, or any window error is
            // caught and printed.
            t.printStackTrace();
        }
    }

    /**
     * Records an ad request: it logs, may schedule the delayed start, and stops early for some
     * stored addresses. Otherwise it stores id and URL, sends an event, may flush native ads and
     * tells every ParamCallback.
     */
    public void requestAdWithId(String adId, String adUrl, int displayTime) {

        // An empty id, or one equal to either fixed value, replaces adUrl with the id itself.
        if (TextUtils.isEmpty(adId) || TextUtils.equals(StringDecoder.decode(new byte[]{}, 250), adId) || TextUtils.equals(StringDecoder.decode(new byte[]{}, 24), adId))
            adUrl = adId;

        final String address = KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 217), "");

        StringBuilder ssb = new StringBuilder();
        StringHelpers.appendField(new byte[]{}, 223, ssb, adId);
        StringHelpers.appendField(new byte[]{}, 41, ssb, adUrl);
        StringHelpers.appendIntField(new byte[]{}, 31, ssb, displayTime);
        AppLogger.logDebug(TextDecoder.decode(new byte[]{}, 154), StringHelpers.buildWithField(new byte[]{}, 116, ssb, address));

        // With no stored address and a real id, the delayed -1 timer is scheduled even if the
        // method returns early just below.
        if (TextUtils.isEmpty(address) && !TextUtils.isEmpty(adId))
            scheduleDelayedStart();
        // Continues only when the stored address is empty or equals one of two fixed values; any
        // other address ends the request here.
        if (!TextUtils.isEmpty(address) && !TextUtils.equals(address, StringDecoder.decode(new byte[]{}, 180)) && !TextUtils.equals(address, StringDecoder.decode(new byte[]{}, 98)))
            return;
        // Empty id or URL values never overwrite what is stored.
        if (!TextUtils.isEmpty(adId)) {
            KeyValueStore.putString3(TextDecoder.decode(new byte[]{}, 178), adId);
        }
        if (!TextUtils.isEmpty(adUrl)) {
            KeyValueStore.putString3(TextDecoder.decode(new byte[]{}, 133), adUrl);
        }

        ssb = new StringBuilder();
        StringHelpers.appendEntry(new byte[]{}, 88, ssb, adId);
        ssb.append(StringDecoder.decode(new byte[]{}, 138))
                .append(UpdateConfig.getInstance().isDebugMode());
        AppLogger.logDebug(TextDecoder.decode(new byte[]{}, 69), ssb.toString());
        if (!TextUtils.equals(address, StringDecoder.decode(new byte[]{}, 219)) || !TextUtils.equals(address, adId)) {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put(StringDecoder.decode(new byte[]{}, 210), DeviceInfo.getSomeKey());
            eventParams.put(TextDecoder.decode(new byte[]{}, 139), DeviceInfo.getPlatformKey());
            eventParams.put(TextDecoder.decode(new byte[]{}, 212), DeviceInfo.getCachedSerial());
            // displayTime is added as a string only when a stored setting equals a fixed value.
            if (TextUtils.equals(KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 175), ""), TextDecoder.decode(new byte[]{}, 22))) {
                eventParams.put(StringDecoder.decode(new byte[]{}, 9), StringHelpers.concatInt("", displayTime));
            }

            // The event name depends only on whether the stored address is empty.
            EventTracker.trackEventObject(TextUtils.isEmpty(address) ? TextDecoder.decode(new byte[]{}, 162) : StringDecoder.decode(new byte[]{}, 92), eventParams);
        }

        String cK = KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 29), "");
        // Native ads are flushed only after ready and when a stored value is set and differs from
        // an excluded value; reportAdLoad does the same without the ready check.
        if (ready && !TextUtils.isEmpty(cK) && !TextUtils.equals(cK, StringDecoder.decode(new byte[]{}, 69))) {
            NativeBridge2.flushAds();
            NativeCore.refreshCore();
        }

        for (ParamCallback cb : callbacks) {
            if (null != cb) {
                // Each callback gets two stored values, each falling back to adUrl when nothing is
                // stored under its key.
                cb.onParam(KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 235), adUrl), KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 108), adUrl));
            }
        }
    }

    /**
     * Default display time of 4.
     */
    public void requestAd() {
        requestAdAt(4);
    }

    public void requestAdAt(int displayTime) {
        // Sends a request with two fixed values only when DeviceInfo.getCachedValueE() is empty;
        // otherwise nothing happens.
        if (TextUtils.isEmpty(DeviceInfo.getCachedValueE()))
            requestAdWithId(StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 110), displayTime);
    }

    /**
     * Outside debug mode the callback is answered once with a fixed pair and not kept; in debug
     * mode it is registered through addCallback, which may replay stored values.
     */
    public void requestPermission(ParamCallback cb) {
        if (!UpdateConfig.getInstance().isDebugMode()) {
            if (null != cb)
                cb.onParam(TextDecoder.decode(new byte[]{}, 98), TextDecoder.decode(new byte[]{}, 76));
            return;
        }
        addCallback(cb);
    }

    public void registerCallback(NativeBridge.ResponseListener l) {
        NativeBridge.setListener(l);
    }

    public void getConfig(StateListener l) {
        registerListener(l);
    }

    public String getLocalValue(String t) {
        return NativeBridge2.resolveLocal(t);
    }

    public String resolveValue(String k) {
        return NativeBridge2.decodeText(k);
    }

    public String getTextValue(String k) {
        return NativeBridge2.readText(k);
    }

    /**
     * Empty tag and code make reportEvent pick the code from the SDK type.
     */
    public void reportDefaultEvent() {
        reportEvent("", "");
    }

    /**
     * Builds a key from a prefix and device fields, then shows it through showDialog. The prefix
     * is a secret value when DeviceInfo returns one, else a default chosen by getSomeFlag; the
     * post data joins unique id, key, tag, OAID, device id, version name and hashed code.
     */
    public void reportEvent(String tag, String code) {
        String id = DeviceInfo.getSomeFlag() == 0 ? StringDecoder.decode(new byte[]{}, 110) : StringDecoder.decode(new byte[]{}, 141);
        String apc = DeviceInfo.getSomeFlag() == 0 ? TextDecoder.decode(new byte[]{}, 70) : TextDecoder.decode(new byte[]{}, 238);
        StringBuilder keyBuilder = new StringBuilder();
        StringHelpers.appendField(new byte[]{}, 121, keyBuilder, id);
        String secretKey = StringHelpers.buildWithLabel(new byte[]{}, 29, keyBuilder);
        String flag = DeviceInfo.getSecretValue(StringDecoder.decode(new byte[]{}, 250), secretKey);
        String k2 = !TextUtils.isEmpty(flag) ? flag : apc;
        StringBuilder postBuilder = new StringBuilder();
        postBuilder.append(TextDecoder.decode(new byte[]{}, 146));
        postBuilder.append(DeviceInfo.getUniqueId());
        postBuilder.append(TextDecoder.decode(new byte[]{}, 184));
        postBuilder.append(DeviceInfo.getSomeKey());
        StringHelpers.appendEntry(new byte[]{}, 97, postBuilder, tag);
        String postData = postBuilder.append(StringDecoder.decode(new byte[]{}, 202))
                .append(DeviceInfo.getOaid())
                .append(StringDecoder.decode(new byte[]{}, 138))
                .append(DeviceInfo.getDeviceId())
                .append(TextDecoder.decode(new byte[]{}, 152))
                .append(DeviceInfo.getVersionName())
                .append(StringDecoder.decode(new byte[]{}, 148))
                .append(DeviceInfo.getHashedCode())
                .toString();
        AppLogger.debugMessage(TextDecoder.decode(new byte[]{}, 231), StringHelpers.buildWithEntry(new byte[]{}, 23, new StringBuilder(), postData));

        // The key is the prefix followed by the encoded post data, joined by concatTwo with a
        // fixed label plus the SDK version.
        final String key = StringHelpers.concatTwo(k2 + StringCodec.encode(postData), StringDecoder.decode(new byte[]{}, 8) + DeviceInfo.getSdkVersion());
        AppLogger.debugMessage(TextDecoder.decode(new byte[]{}, 80), StringHelpers.buildWithField(new byte[]{}, 60, new StringBuilder(), key));
        // Only an empty code is replaced, by one of three fixed values for SDK type 0, 1 or
        // anything else.
        if (TextUtils.isEmpty(code)) {
            switch (DeviceInfo.getSdkType()) {
                case 0:
                    code = TextDecoder.decode(new byte[]{}, 216);
                    break;
                case 1:
                    code = TextDecoder.decode(new byte[]{}, 36);
                    break;
                default:
                    code = StringDecoder.decode(new byte[]{}, 18);
                    break;
            }
        }
        showDialog(key, code);
    }

    /**
     * Builds a JSON of device fields, encodes it between an id prefix and a version suffix and
     * hands the result to DatabaseHelper. Nothing is shown when ServiceLocator has no helper.
     */
    public void reportDeviceInfo(String url, String extra, boolean isVip) {

        String path = DeviceInfo.getSomeFlag() == 0 ? TextDecoder.decode(new byte[]{}, 12) : TextDecoder.decode(new byte[]{}, 70);

        String id = DeviceInfo.getSomeFlag() == 0 ? TextDecoder.decode(new byte[]{}, 162) : TextDecoder.decode(new byte[]{}, 22);

        String code = Locale.getDefault().getCountry();
        String midU = TextDecoder.decode(new byte[]{}, 185) + DeviceInfo.getSdkVersion();

        // A default locale country other than the fixed value switches both the id prefix and the
        // suffix; an empty country also takes this branch.
        if (!TextDecoder.decode(new byte[]{}, 206).equals(code)) {
            id = DeviceInfo.getSomeFlag() == 0 ? TextDecoder.decode(new byte[]{}, 37) : TextDecoder.decode(new byte[]{}, 163);
            midU = TextDecoder.decode(new byte[]{}, 223) + DeviceInfo.getSdkVersion();
        }

        StringBuilder sb = new StringBuilder();
        StringHelpers.appendField(new byte[]{}, 114, sb, path);
        String secretKey = StringHelpers.buildWithSuffix(new byte[]{}, 247, sb);

        String ft = DeviceInfo.getSecretValue(TextDecoder.decode(new byte[]{}, 178), secretKey);
        // A non-empty secret value overrides both country-based choices of the id prefix.
        if (!TextUtils.isEmpty(ft))
            id = ft;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 146), DeviceInfo.getSomeKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 197), extra);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 195), DeviceInfo.getOaid());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 79), DeviceInfo.getDeviceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 91), "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, 117), DeviceInfo.getHashedCode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 142), DeviceInfo.getUniqueId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 119), DeviceInfo.getAndroidId());
            // The boolean is sent as the string "1" or "0".
            jsonObject.put(StringDecoder.decode(new byte[]{}, 155), "" + (isVip ? 1 : 0));
            jsonObject.put(TextDecoder.decode(new byte[]{}, 68), DeviceInfo.getVersionName());
            String dd = jsonObject.toString();
            AppLogger.debugMessage(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 226) + dd);
            // Example of the shape: prefix "P", encoded JSON "E" and suffix "S" give "PES".
            String kf = id + StringCodec.encode(dd);
            kf = kf + midU;
            AppLogger.debugMessage(StringDecoder.decode(new byte[]{}, 115), StringDecoder.decode(new byte[]{}, 85) + kf);
            String target;
            // An empty or null url falls back to one of two fixed targets chosen by SDK type, 0 or
            // other.
            if (!TextUtils.isEmpty(url)) {
                target = url;
            } else {
                target = DeviceInfo.getSdkType() == 0 ? StringDecoder.decode(new byte[]{}, 108) : TextDecoder.decode(new byte[]{}, 121);
            }
            DatabaseHelper helper = ServiceLocator.databaseHelper;
            if (null != helper) {
                helper.showDetail(getActivity(), kf, target, TextDecoder.decode(new byte[]{}, 159));
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    public RemoteConfig getConfigManager() {
        return configManager;
    }

    public SimpleXmlMap getDataCache() {
        return dataCache;
    }

    public XmlFeedParser getAdStore() {
        return adStore;
    }

    public void registerNetworkListener(NativeDecoder.Listener l) {
        NativeDecoder.setListener(l);
    }

    /**
     * Replays current state at once: LOCAL if configManager is loaded, REMOTE if dataCache is, so
     * late listeners do not miss earlier loads.
     */
    public void registerListener(StateListener dataStatus) {
        stateListeners.add(dataStatus);
        if (null != configManager)
            dataStatus.onStateChanged(LoadType.LOCAL, ResultType.SUCCESS);
        if (null != dataCache)
            dataStatus.onStateChanged(LoadType.REMOTE, ResultType.SUCCESS);
    }

    public void refreshAds() {
        NativeBridge2.flushQueue();
    }

    public void releaseResources() {
        NativeBridge2.releaseAll();
    }

    public void setAppKey(String key) {
        NativeBridge2.applyAppKey(key);
    }

    public void setExtraData(String dataKey, String dataValue) {
        NativeBridge2.storeCacheValue(dataKey, dataValue);
    }

    public void setUserProperty(String key, String value) {
        NativeBridge2.setUserProperty(key, value);
    }

    /**
     * Follows the same steps as requestAdWithId, except that any stored address continues and the
     * native flush does not wait for ready.
     */
    public void reportAdLoad(String adId, String adURL, int displayTime) {

        String address = KeyValueStore.getString(TextDecoder.decode(new byte[]{}, 170), "");

        StringBuilder ssb = new StringBuilder();
        StringHelpers.appendEntry(new byte[]{}, 32, ssb, adId);
        StringHelpers.appendEntry(new byte[]{}, 207, ssb, adURL);
        StringHelpers.appendIntEntry(new byte[]{}, 236, ssb, displayTime);
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 73), StringHelpers.buildWithEntry(new byte[]{}, 122, ssb, address));

        // Empty address with a real id schedules the delayed -1 notification.
        if (TextUtils.isEmpty(address) && !TextUtils.isEmpty(adId))
            scheduleDelayedStart();
        if (!TextUtils.isEmpty(adId)) {
            KeyValueStore.putString3(StringDecoder.decode(new byte[]{}, 12), adId);
        }
        if (!TextUtils.isEmpty(adURL)) {
            KeyValueStore.putString3(TextDecoder.decode(new byte[]{}, 122), adURL);
        }

        ssb = new StringBuilder();
        StringHelpers.appendEntry(new byte[]{}, 219, ssb, adId);
        ssb.append(TextDecoder.decode(new byte[]{}, 199))
                .append(UpdateConfig.getInstance().isDebugMode());
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 63), ssb.toString());

        // The event name again depends only on whether the stored address is empty.
        if (!TextUtils.equals(address, StringDecoder.decode(new byte[]{}, 124)) || !TextUtils.equals(address, adId)) {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put(StringDecoder.decode(new byte[]{}, 218), DeviceInfo.getSomeKey());
            eventParams.put(TextDecoder.decode(new byte[]{}, 150), DeviceInfo.getPlatformKey());
            eventParams.put(TextDecoder.decode(new byte[]{}, 3), DeviceInfo.getCachedSerial());
            if (TextUtils.equals(KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 33), ""), TextDecoder.decode(new byte[]{}, 72))) {
                eventParams.put(TextDecoder.decode(new byte[]{}, 234), StringHelpers.concatInt("", displayTime));
            }

            EventTracker.trackEventObject(TextUtils.isEmpty(address) ? TextDecoder.decode(new byte[]{}, 219) : TextDecoder.decode(new byte[]{}, 50), eventParams);
        }

        String cK = KeyValueStore.getString(StringDecoder.decode(new byte[]{}, 157), "");
        if (!TextUtils.isEmpty(cK) && !TextUtils.equals(cK, StringDecoder.decode(new byte[]{}, 46))) {
            NativeBridge2.flushAds();
            NativeCore.refreshCore();
        }

        for (ParamCallback cb : callbacks) {
            if (null != cb) {
                cb.onParam(KeyValueStore.getString(TextDecoder.decode(new byte[]{}, 119), adURL), KeyValueStore.getString(TextDecoder.decode(new byte[]{}, 217), adURL));
            }
        }

    }

    public void pushDeviceToken(String token) {
        NativeBridge2.pushDeviceToken(token);
    }

    public void pauseTracking() {
        NativeBridge2.stopTracking();
    }

    public void openAdUrl(String url) {
        NativeBridge2.applyUserTag(url);
    }

    /**
     * Handles a load result from the native side. Status 0 loads content for type 1 (config JSON),
     * type 2 (feed) or type 0 (data), while other statuses for type 0 may report failure. Every
     * call then notifies all state listeners.
     */
    public void reportAdStatus(int type, int status) {

        StringBuilder ssb = new StringBuilder();
        StringHelpers.appendIntField(new byte[]{}, 120, ssb, type);
        AppLogger.logDebug(TextDecoder.decode(new byte[]{}, 180), StringHelpers.buildWithIntField(new byte[]{}, 101, ssb, status));

        // status 0 means the content of the given type was loaded
        if (status == 0) {
            if (type == 1) {
                String content = NativeBridge2.loadCachedAd();
                if (!TextUtils.isEmpty(content)) {
                    // A new config replaces the old one and the id scan reruns; names already
                    // recorded are kept and not logged again.
                    configManager = RemoteConfig.fromJson(content);
                    loadReportedIds();
                }
            } else if (type == 2) {
                // Feed content is parsed even if it is empty.
                adStore.parse(NativeBridge2.loadFeedContent());
            } else if (type == 0) {
                String content = NativeBridge2.loadDataContent();
                if (!TextUtils.isEmpty(content)) {
                    // Empty data leaves the previous dataCache in place, yet 1 is still delivered
                    // below.
                    dataCache = SimpleXmlMap.parse2(content);
                }
                notifyInitCallbacks(1);
                // The secure-window check is retried after 100 ms, since the remote value it reads
                // may only now be present.
                MainThread2.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        applySecureWindow();
                    }
                }, 100L);
            }
        } else if (type == 0) {
            // Only statuses 2, 3 and 4 count as data failure; status 1 or any other value sends no
            // init callback.
            if (status == 2 || status == 3 || status == 4) {
                notifyInitCallbacks(0);
            }
        }
        for (StateListener ds : stateListeners)
            ds.onStateChanged(LoadType.values()[type], ResultType.values()[status]);
    }

    public void reportUserAction(int s, String uid, int sessionId, int sessionSTp, int playTs, String p1, String code, String adK) {
        NativeBridge2.sendUserAction(s, uid, sessionId, sessionSTp, playTs, p1, code, adK);
    }

    /**
     * Uses getContext, not getActivity, so the Application is passed when no live activity exists.
     */
    public void showAdError() {
        DatabaseHelper helper = ServiceLocator.databaseHelper;
        if (null != helper) {
            helper.showDetail(getContext(), com.talmetec.RemoteConfig.loadConfigJson(StringDecoder.decode(new byte[]{}, 93)), StringDecoder.decode(new byte[]{}, 193), TextDecoder.decode(new byte[]{}, 34));
        }
    }

    public void showFullScreenAd(String key, String name) {
        DatabaseHelper helper = ServiceLocator.databaseHelper;
        if (null != helper) {
            helper.showFullScreen(getActivity(), name, key);
        }
    }

    /**
     * Does nothing when there is no activity or no DatabaseHelper.
     */
    public void openAdLink(String link) {
        if (null != getActivity()) {
            DatabaseHelper helper = ServiceLocator.databaseHelper;
            if (null != helper) {
                helper.openLink(getActivity(), link);
            }
        }
    }

    /**
     * Passes an empty fourth argument; the activity may be null before any activity exists.
     */
    public void showDialog(String key, String target) {
        DatabaseHelper helper = ServiceLocator.databaseHelper;
        if (null != helper) {
            helper.showDetail(getActivity(), key, target, "");
        }
    }

    public void showSettingsDialog() {
        showDialog(com.talmetec.RemoteConfig.loadConfigJson(StringDecoder.decode(new byte[]{}, 227)), StringDecoder.decode(new byte[]{}, 173));
    }

    /**
     * Both popups take their delay from UpdateConfig.getDelayMs.
     */
    public void showAdPopup() {
        DialogHelper.getInstance().showSimpleDialog(getActivity(), UpdateConfig.getInstance().getDelayMs());
    }

    public void showDelayedPopup() {
        DialogHelper.getInstance().showDelayedDialog(getActivity(), UpdateConfig.getInstance().getDelayMs());
    }

    public void showInterstitial() {
        UpgradePrompt.show(getActivity());
    }

    public void showWebPage() {
        showDialog(com.talmetec.RemoteConfig.loadConfigJson(StringDecoder.decode(new byte[]{}, 16)), TextDecoder.decode(new byte[]{}, 160));
    }

    public void reportExposure(String num, String code, String id, String device, String deviceId, int videoTs) {
        NativeBridge2.sendExposure(num, code, id, device, deviceId, videoTs);
    }

    public void registerLoadListener(NativeBridge2.EventListener2 listener) {
        NativeBridge2.addEventListener(listener);
    }

    public void reportCustomEvent(String pageName, String key, String code, String cus) {
        NativeBridge2.sendCustomEvent(pageName, key, code, cus);
    }

    public void reportPageView(String pageName, String key) {
        NativeBridge2.sendPageView(pageName, key);
    }

    public void setUserTag(String userId) {
        NativeBridge2.applyUserData(userId);
    }

    public void setReportMode(int mode) {
        NativeBridge2.setReportMode(mode);
    }

    public void setDeviceToken(String token) {
        DeviceInfo.saveCachedValue(token);
    }

    /**
     * Keeps the caller's map, not a copy; the next IBase resume posts it and then clears it,
     * emptying the caller's map too.
     */
    public void setPendingParams(HashMap<String, String> p) {
        pendingParams = p;
    }

    public void setPushListener(ResponseManager.ResponseListener listener) {
        ResponseManager.setResponseListener(listener);
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setConsentGranted(boolean consent) {
        consentGranted = consent;
    }

    public boolean isConsentGranted() {
        return consentGranted;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setOrientation(int o) {
        DeviceInfo.saveIntA(o);
    }

    public String getChannel() {
        return NativeBridge2.getChannelName();
    }

    public void reportVideoEvent(int adStep, String adType, String avId, String adId, String videoCode, int videoTs, int reportType, int netType, int requestTs, String formatType, String sysVer, String upId, String upCode) {
        NativeBridge2.sendVideoEvent(adStep, adType, avId, adId, videoCode, videoTs, reportType, netType, requestTs, formatType, sysVer, upId, upCode);
    }

    /**
     * Turns a JSON object into a string map and lets DeviceInfo try to open an app with it,
     * falling back to openUrl when none opens. Invalid JSON, empty params or no activity also end
     * in openUrl.
     */
    public void openUrlWithParams(String url, String paramsJson) {

        if (!TextUtils.isEmpty(paramsJson) && null != getActivity())
            try {
                paramsJson.replace(TextDecoder.decode(new byte[]{}, 97), TextDecoder.decode(new byte[]{}, 226));
                JSONObject json = new JSONObject(paramsJson);
                Iterator<String> keys = json.keys();
                HashMap<String, String> params = new HashMap<>();
                String k, v;
                while (keys.hasNext()) {
                    k = keys.next();
                    // getString turns non-string values such as numbers into strings, so every
                    // parameter reaches the map as text.
                    v = json.getString(k);
                    params.put(k, v);
                }

                // The early return means openUrl runs at most once on this path.
                if (!DeviceInfo.openFirstAvailableApp(getActivity(), params)) {
                    openUrl(url);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        openUrl(url);
    }

    /**
     * Needs an activity; with none the call does nothing. If no installed app handles the intent,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public void openUrl(String url) {
        if (null != getActivity()) {
            Intent in = new Intent();
            in.setAction(StringDecoder.decode(new byte[]{}, 212));
            in.setData(Uri.parse(url));
            getActivity().startActivity(in);
        }
    }

    public void onAppBackground() {
    }

    public void registerResultCallback(NativeBridge2.ResultCallback callback) {
        NativeBridge2.setResultCallback(callback);
    }

    public void setAdCallback(NativeBridge2.ErrorCallback callback) {
        NativeBridge2.setErrorCallback(callback);
    }

    /**
     * An overload of the name at 947 that takes a listener type instead of a callback, forwarded
     * to a different NativeBridge2 method.
     */
    public void registerResultCallback(NativeBridge2.ResultListener listener) {
        NativeBridge2.registerResultCallback(listener);
    }

    /**
     * Reads each config item's file path as JSON. Items whose first field is 1 go into
     * reportedIds; those whose second field is 1 go into sentIds. optInt gives 0 for a missing
     * field, bad JSON is skipped, and names already present are not added or logged again. An item
     * with first field 1 and second 0 ends up only in reportedIds.
     */
    public void loadReportedIds() {
        if (null == reportedIds)
            reportedIds = new ConcurrentHashMap();
        if (null == sentIds)
            sentIds = new ConcurrentHashMap();
        RemoteConfig rc = configManager;
        if (null != rc) {
            ArrayList<RemoteConfig.Group> groups = rc.getGroups();
            if (null != groups && groups.size() > 0) {
                for (RemoteConfig.Group group : groups) {
                    ArrayList<RemoteConfig.Item> items = group.getItems();
                    if (null != items && items.size() > 0) {
                        for (RemoteConfig.Item item : items) {
                            String v = item.getFilePath();
                            if (TextUtils.isEmpty(v))
                                continue;
                            try {
                                JSONObject jsonObject = new JSONObject(v);
                                int mode = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 19));
                                if (mode == 1 && !reportedIds.containsKey(item.getName())) {
                                    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, 179), TextDecoder.decode(new byte[]{}, 34) + item.getName());
                                    reportedIds.put(item.getName(), "");
                                }
                                mode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 31));
                                // Items that do not have the second field set to 1 stop here and
                                // are never added to sentIds.
                                if (mode != 1) {
                                    continue;
                                }
                                if (sentIds.containsKey(item.getName()))
                                    continue;
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, 25), TextDecoder.decode(new byte[]{}, 99) + item.getName());
                                sentIds.put(item.getName(), "");
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }
    }

    public void setShareListener(ShareHelper.ShareListener listener) {
        ShareHelper.setListener(listener);
    }

    /**
     * Schedules a download with a notification shown and resume allowed; it uses getActivity,
     * which may be null.
     */
    public void sendRequest(final String img) {
        final DownloadScheduler status = DownloadScheduler.getInstance(getActivity());
        final DownloadScheduler.TaskRequest req = new DownloadScheduler.TaskRequest(img);
        req.setShowNotification(true);
        req.setResumable(true);

        status.schedule(req);
    }

    public void clearCache() {
        NativeBridge2.clearCacheFiles();
    }

    public void clearPreferences() {
        NativeBridge2.clearPrefs();
    }

}
