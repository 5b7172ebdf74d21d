/*
 * Gates creation of a location client on a stored privacy consent state, then forwards client
 * commands to a location manager as numbered messages. The two static setters update the shared
 * PrivacyState fields and persist them, and the constructor reads those fields under the same
 * class lock. Each setter that changes a state also moves updateTime, so the next construction
 * submits a background report. Once construction has passed the privacy checks, the instance
 * methods do nothing if the manager could not be built, and each logs rather than rethrows any
 * failure.
 */
package app.location.client;

import android.content.Context;
import android.os.Handler;

import app.io.ApiKeyReader;
import app.io.ErrorLogger;
import app.io.LocationManager2;
import app.io.PrivacyResult;
import app.io.PrivacyState;
import app.io.PrivacyTask;
import app.io.PrivacyWorker;
import app.io.SdkInfo;
import app.io.TaskExecutor;
import app.log2.Log2;

import org.json.JSONObject;

public class LocationClient {
    /**
     * Application context taken from the caller's context, set only after the privacy checks pass.
     */
    public Context appContext;
    /**
     * Receives every command as a message; stays null when its construction fails, and the
     * instance methods check for that.
     */
    public LocationManager2 locationManager;

    /**
     * Throws with the failure message unless the privacy checks succeed; a null context or missing
     * SDK info fails with IllegalArgument before any state is read.
     */
    public LocationClient(Context context) throws Exception {
        PrivacyState.ResultCode successCode = PrivacyState.ResultCode.SuccessCode;
        SdkInfo sdkInfo = ErrorLogger.getSdkInfo();
        PrivacyResult result;
        // The privacy consent state must be complete before a client may be created
        synchronized (PrivacyState.class) {
            if (context != null && sdkInfo != null) {
                // State is loaded from storage lazily, once per process, by whichever of the three
                // entry points runs first.
                if (!PrivacyState.loaded) {
                    PrivacyState.load(context);
                    PrivacyState.loaded = true;
                }
                // The checks run in a fixed order (shown, then contained, then agreed), and a
                // later stage runs only while passed is still true, so the first failing stage
                // decides the result code. For example, showState DidShow with containState
                // NotContain gives InfoNotContainCode, and the agree check is skipped.
                boolean passed;
                if (PrivacyState.showState != PrivacyState.ShowState.DidShow) {
                    if (PrivacyState.showState == PrivacyState.ShowState.Unknow) {
                        result = new PrivacyResult(PrivacyState.ResultCode.ShowUnknowCode, sdkInfo);
                    } else if (PrivacyState.showState == PrivacyState.ShowState.NotShow) {
                        result = new PrivacyResult(PrivacyState.ResultCode.ShowNoShowCode, sdkInfo);
                    } else {
                        result = null;
                    }
                    passed = false;
                } else {
                    passed = true;
                    result = null;
                }
                if (passed && PrivacyState.containState != PrivacyState.ContainState.DidContain) {
                    if (PrivacyState.containState == PrivacyState.ContainState.Unknow) {
                        result = new PrivacyResult(PrivacyState.ResultCode.InfoUnknowCode, sdkInfo);
                    } else if (PrivacyState.containState == PrivacyState.ContainState.NotContain) {
                        result = new PrivacyResult(PrivacyState.ResultCode.InfoNotContainCode, sdkInfo);
                    }
                    passed = false;
                }
                if (passed && PrivacyState.agreeState != PrivacyState.AgreeState.DidAgree) {
                    if (PrivacyState.agreeState == PrivacyState.AgreeState.Unknow) {
                        result = new PrivacyResult(PrivacyState.ResultCode.AgreeUnknowCode, sdkInfo);
                    } else if (PrivacyState.agreeState == PrivacyState.AgreeState.NotAgree) {
                        result = new PrivacyResult(PrivacyState.ResultCode.AgreeNotAgreeCode, sdkInfo);
                    }
                    passed = false;
                }
                // Report the privacy state once after each change
                if (PrivacyState.reportedTime != PrivacyState.updateTime) {
                    // The timestamp is captured here so the task carries the value of the change
                    // being reported, even if a setter changes updateTime again before the task
                    // runs.
                    long updateTime = PrivacyState.updateTime;
                    PrivacyState.reportedTime = PrivacyState.updateTime;
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject();
                        jSONObject.put("privacyInfo", PrivacyState.containState.value);
                        jSONObject.put("privacyShow", PrivacyState.showState.value);
                        jSONObject.put("showTime", PrivacyState.showTime);
                        jSONObject.put("show2SDK", PrivacyState.showSdk);
                        jSONObject.put("show2SDKVer", PrivacyState.showSdkVersion);
                        jSONObject.put("privacyAgree", PrivacyState.agreeState.value);
                        jSONObject.put("agreeTime", PrivacyState.agreeTime);
                        jSONObject.put("agree2SDK", PrivacyState.agreeSdk);
                        jSONObject.put("agree2SDKVer", PrivacyState.agreeSdkVersion);
                    } catch (Throwable unused) {
                        jSONObject = null;
                    }
                    if (jSONObject != null) {
                        TaskExecutor.queue.submit(new PrivacyTask(PrivacyState.needsSync, context, updateTime, jSONObject));
                    }
                } else if (PrivacyState.needsSync) {
                    TaskExecutor.queue.submit(new PrivacyWorker(context));
                }
                // Cleared in every case, because a pending sync was either passed into the
                // PrivacyTask or given to the PrivacyWorker above.
                PrivacyState.needsSync = false;
                String apiKey = ApiKeyReader.getApiKey(context);
                // An empty key counts the same as a missing one; the failure is logged with its
                // error code.
                if (apiKey == null || apiKey.length() <= 0) {
                    result = new PrivacyResult(PrivacyState.ResultCode.InvaildUserKeyCode, sdkInfo);
                    Log2.verboseTagged(sdkInfo.getName(), String.format("获取apikey失败：\nerrorCode : %d\n原因：%s", Integer.valueOf(result.status.code), result.message));
                }
                if (passed) {
                    result = new PrivacyResult(successCode, sdkInfo);
                } else {
                    Log2.verboseTagged(sdkInfo.getName(), String.format("隐私合规校验失败：\nerrorCode : %d\n原因：%s", Integer.valueOf(result.status.code), result.message));
                }
            } else {
                result = new PrivacyResult(PrivacyState.ResultCode.IllegalArgument, sdkInfo);
            }
        }
        // The exception is thrown after the lock is released, so a failed check never blocks the
        // setters.
        if (result.status != successCode) {
            Log2.verboseTagged("AMapLocationClient", result.message);
            throw new Exception(result.message);
        }

        // Failures from here on are only logged, so the constructor can return with
        // locationManager still null.
        try {
            if (context == null) {
                throw new IllegalArgumentException("Context参数不能为null");
            }

            appContext = context.getApplicationContext();
            locationManager = new LocationManager2(context, null, null);
        } catch (Throwable e) {
            ErrorLogger.log(e, "AMClt", "ne1");
        }
    }

    /**
     * Changes are saved only when the agree state actually changes; a null context or missing SDK
     * info returns without doing anything.
     */
    public static void setPrivacyAgreed(Context context, boolean agreed) {
        SdkInfo sdkInfo = ErrorLogger.getSdkInfo();
        PrivacyState.AgreeState agreeState = agreed ? PrivacyState.AgreeState.DidAgree : PrivacyState.AgreeState.NotAgree;
        synchronized (PrivacyState.class) {
            if (context == null || sdkInfo == null) {
                return;
            }
            if (!PrivacyState.loaded) {
                PrivacyState.load(context);
                PrivacyState.loaded = true;
            }
            if (agreeState != PrivacyState.agreeState) {
                PrivacyState.agreeState = agreeState;
                PrivacyState.agreeSdk = sdkInfo.getName();
                PrivacyState.agreeSdkVersion = sdkInfo.version;
                // agreeTime and updateTime get the same timestamp, which makes the next client
                // construction report the new state.
                PrivacyState.updateTime = PrivacyState.agreeTime = System.currentTimeMillis();
                PrivacyState.save(context);
            }
        }
    }

    /**
     * contained sets the contain state and shown sets the show state. A change to either one records the
     * calling SDK and a single showTime.
     */
    public static void setPrivacyShown(Context context, boolean contained, boolean shown) {
        SdkInfo sdkInfo = ErrorLogger.getSdkInfo();
        PrivacyState.ShowState showState = shown ? PrivacyState.ShowState.DidShow : PrivacyState.ShowState.NotShow;
        PrivacyState.ContainState containState = contained ? PrivacyState.ContainState.DidContain : PrivacyState.ContainState.NotContain;
        synchronized (PrivacyState.class) {
            if (context == null || sdkInfo == null) {
                return;
            }
            if (!PrivacyState.loaded) {
                PrivacyState.load(context);
                PrivacyState.loaded = true;
            }
            Boolean changed = Boolean.FALSE;
            if (showState != PrivacyState.showState) {
                changed = Boolean.TRUE;
                PrivacyState.showState = showState;
            }
            if (containState != PrivacyState.containState) {
                changed = Boolean.TRUE;
                PrivacyState.containState = containState;
            }
            if (changed.booleanValue()) {
                PrivacyState.showSdk = sdkInfo.getName();
                PrivacyState.showSdkVersion = sdkInfo.version;
                // As in setPrivacyAgreed, moving updateTime here makes the next client
                // construction submit a report.
                PrivacyState.updateTime = PrivacyState.showTime = System.currentTimeMillis();
                PrivacyState.save(context);
            }
        }
    }

    /**
     * Uses two separate clone() results, one kept as the manager's current option and one sent
     * with message 1018. A null option throws inside the inner try and is only logged.
     */
    public void setLocationOption(LocationClientOption locationClientOption) {
        try {
            LocationManager2 locationManager2 = locationManager;
            if (locationManager2 != null) {
                try {
                    locationManager2.option = locationClientOption.clone();
                    locationManager2.sendMessage(1018, locationClientOption.clone(), 0L);
                } catch (Throwable e) {
                    ErrorLogger.log(e, "ALManager", "setLocationOption");
                }
            }
        } catch (Throwable e2) {
            ErrorLogger.log(e2, "AMClt", "sLocnO");
        }
    }

    public void startLocation() {
        try {
            LocationManager2 locationManager2 = locationManager;
            if (locationManager2 != null) {
                try {
                    // The stored option set by setLocationOption decides whether a delayed message
                    // 13 is posted first, after delayMillis.
                    LocationClientOption option = locationManager2.option;
                    if (option.delayEnabled) {
                        Handler handler = locationManager2.handler;
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(13, option.delayMillis);
                        }
                    }
                } catch (Throwable unused) {
                }
                try {
                    locationManager2.sendMessage(1003, null, 0L);
                } catch (Throwable th) {
                    ErrorLogger.log(th, "ALManager", "startLocation");
                }
            }
        } catch (Throwable th2) {
            ErrorLogger.log(th2, "AMClt", "stl");
        }
    }

    public void onDestroy() {
        try {
            LocationManager2 locationManager2 = locationManager;
            if (locationManager2 != null) {
                try {
                    locationManager2.sendMessage(1011, null, 0L);
                    // destroyed is set only after sendMessage returns; if the send throws, the
                    // flag stays unchanged.
                    locationManager2.destroyed = true;
                } catch (Throwable th) {
                    ErrorLogger.log(th, "ALManager", "onDestroy");
                }
            }
        } catch (Throwable th2) {
            ErrorLogger.log(th2, "AMClt", "onDy");
        }
    }

    public void stopLocation() {
        try {
            LocationManager2 locationManager2 = locationManager;
            if (locationManager2 != null) {
                try {
                    // Stopping sends only message 1004 and keeps the manager, so startLocation can
                    // be called again later.
                    locationManager2.sendMessage(1004, null, 0L);
                } catch (Throwable th) {
                    ErrorLogger.log(th, "ALManager", "stopLocation");
                }
            }
        } catch (Throwable th2) {
            ErrorLogger.log(th2, "AMClt", "stl");
        }
    }

    public void unRegisterLocationListener(LocationListener locationListener) {
        try {
            LocationManager2 locationManager2 = locationManager;
            if (locationManager2 != null) {
                try {
                    // The listener travels as the message object, so the manager removes it when
                    // it handles the message.
                    locationManager2.sendMessage(1005, locationListener, 0L);
                } catch (Throwable th) {
                    ErrorLogger.log(th, "ALManager", "unRegisterLocationListener");
                }
            }
        } catch (Throwable th2) {
            ErrorLogger.log(th2, "AMClt", "unRL");
        }
    }
}
