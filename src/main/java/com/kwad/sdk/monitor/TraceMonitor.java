/*
 * Intercepts issues reported by Matrix's TracePlugin. startMonitor finds the plugin, reads a
 * listener from a reflected field, builds a dynamic proxy that implements the interface named by
 * its first argument, and writes that proxy into a reflected field of the plugin. The proxy passes
 * each call on to the original listener. For a method whose name contains the second argument, it
 * first pulls five values from the issue's JSON content and hands them to ReportCallback.onReport.
 * The static readers return "" or 0 when a key is absent or the read fails.
 */
package com.kwad.sdk.monitor;

import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ReflectUtils;
import com.nativedecode.NativeDecoder;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.plugin.PluginListener;
import com.tencent.matrix.report.Issue;
import com.tencent.matrix.trace.TracePlugin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.Log2;

import org.json.JSONObject;

public final class TraceMonitor
{
  /**
   * The first argument names the listener interface to proxy. The second is a substring that
   * identifies the issue-report method.
   */
  public static void startMonitor(String paramString1, final String paramString2, final ReportCallback paramReportCallback)
  {
    try
    {
      TracePlugin localTracePlugin = (TracePlugin)Matrix.with().getPluginByClass(TracePlugin.class);
      // Without a TracePlugin, only onError is called and nothing is installed.
      if (localTracePlugin == null)
      {
        paramReportCallback.onError(Base64Decoder.decode(new byte[] {}, 175));
        return;
      }
      final PluginListener localPluginListener = (PluginListener)ReflectUtils.getField(localTracePlugin, Base64Decoder.decode(new byte[] {}, 19));
      // A null listener means nothing is installed and no error is reported.
      if (localPluginListener != null)
      {
        try
        {
          // An unknown interface name throws here, and the error goes to onError through the catch
          // below.
          Class localClass = Class.forName(paramString1);
          InvocationHandler local1 = new InvocationHandler()
          {
            @Override
            public final Object invoke(Object paramAnonymousObject, Method paramAnonymousMethod, Object[] paramAnonymousArrayOfObject)
            {
              try
              {
                if (paramAnonymousMethod != null)
                {
                  Logger2.i(Base64Decoder.decode(new byte[] {}, 227), NativeDecoder.decodeToString(new byte[] {}, 63) + paramAnonymousMethod.getName());
                }
                // The match is by substring. For example, with "Report", a method such as
                // onReportIssue takes this branch, and its first argument is treated as an Issue.
                if (paramAnonymousMethod.getName().contains(paramString2))
                {
                  Issue localIssue = (Issue)paramAnonymousArrayOfObject[0];
                  Logger2.i(Base64Decoder.decode(new byte[] {}, 107), NativeDecoder.decodeToString(new byte[] {}, 142) + localIssue.toString());
                  try
                  {
                    JSONObject localJSONObject = localIssue.getContent();
                    String str1 = TraceMonitor.primaryText(localJSONObject);
                    // The values are read in this order but passed to onReport as primary text,
                    // secondary value, primary value, secondary text and extra text, so the
                    // secondary value comes before the primary one.
                    long l1 = TraceMonitor.primaryValue(localJSONObject);
                    long l2 = TraceMonitor.secondaryValue(localJSONObject);
                    String str2 = TraceMonitor.secondaryText(localJSONObject);
                    String str3 = TraceMonitor.extraText(localJSONObject);
                    if (paramReportCallback != null) {
                      paramReportCallback.onReport(str1, l2, l1, str2, str3);
                    }
                  }
                  // a failed report must not stop the issue from reaching the original listener
                  catch (Throwable localThrowable) {}
                  // The original listener receives the same Issue after the callback has run.
                  localPluginListener.onReportIssue(localIssue);
                }
                else if (TextUtils.equals(paramAnonymousMethod.getName(), NativeDecoder.decodeToString(new byte[] {}, 33)))
                {
                  // The four lifecycle names are matched exactly, and each is forwarded to the
                  // listener method of the same kind with the first argument as the Plugin.
                  Plugin localPlugin = (Plugin)paramAnonymousArrayOfObject[0];
                  localPluginListener.onInit(localPlugin);
                }
                else if (TextUtils.equals(paramAnonymousMethod.getName(), Base64Decoder.decode(new byte[] {}, 115)))
                {
                  Plugin localPlugin = (Plugin)paramAnonymousArrayOfObject[0];
                  localPluginListener.onStart(localPlugin);
                }
                else if (TextUtils.equals(paramAnonymousMethod.getName(), Base64Decoder.decode(new byte[] {}, 217)))
                {
                  Plugin localPlugin = (Plugin)paramAnonymousArrayOfObject[0];
                  localPluginListener.onStop(localPlugin);
                }
                else if (TextUtils.equals(paramAnonymousMethod.getName(), Base64Decoder.decode(new byte[] {}, 21)))
                {
                  Plugin localPlugin = (Plugin)paramAnonymousArrayOfObject[0];
                  localPluginListener.onDestroy(localPlugin);
                }
                else
                {
                  try
                  {
                    // Any other method is invoked reflectively on the original listener. Failures
                    // are logged, and the method's return value is dropped.
                    paramAnonymousMethod.invoke(localPluginListener, paramAnonymousArrayOfObject);
                  }
                  catch (Throwable localThrowable)
                  {
                    Logger2.e(Base64Decoder.decode(new byte[] {}, 204), Log2.stackTraceOf(localThrowable));
                  }
                }
                // The proxy returns null from every call, so the interface's methods are treated
                // as void.
                return null;
              }
              catch (Throwable localThrowable)
              {
                // A throwable raised anywhere in dispatch is reported to the callback when one is
                // present and is not rethrown.
                if (paramReportCallback != null) {
                  paramReportCallback.onError(Log2.stackTraceOf(localThrowable));
                }
                return null;
              }
            }
          };
          // The proxy uses the plugin's class loader and implements only the named interface, so
          // the target field must accept that type.
          Object localObject = Proxy.newProxyInstance(localTracePlugin.getClass().getClassLoader(), new Class[] { localClass }, local1);
          // From here on, the plugin calls the proxy, and the proxy still reaches the original
          // listener.
          ReflectUtils.setField(localTracePlugin, Base64Decoder.decode(new byte[] {}, 52), localObject);
          return;
        }
        catch (Exception localException)
        {
          paramReportCallback.onError(Log2.stackTraceOf(localException));
        }
      }
      return;
    }
    catch (Exception localException)
    {
      paramReportCallback.onError(Log2.stackTraceOf(localException));
    }
  }
  
  /**
   * optString already gives "" for a missing key. The catch also turns a null JSONObject into the
   * default.
   */
  private static String readPrimaryText(JSONObject paramJSONObject)
  {
    String str = "";
    try
    {
      str = paramJSONObject.optString(Base64Decoder.decode(new byte[] {}, 10));
    }
    catch (Exception localException) {}
    return str;
  }
  
  /**
   * optLong gives 0 for a missing or non-numeric key, and a null JSONObject also ends in 0.
   */
  private static long readPrimaryValue(JSONObject paramJSONObject)
  {
    long l = 0L;
    try
    {
      l = paramJSONObject.optLong(NativeDecoder.decodeToString(new byte[] {}, 64));
    }
    catch (Exception localException) {}
    return l;
  }
  
  private static long readSecondaryValue(JSONObject paramJSONObject)
  {
    long l = 0L;
    try
    {
      l = paramJSONObject.optLong(Base64Decoder.decode(new byte[] {}, 19));
    }
    catch (Exception localException) {}
    return l;
  }
  
  private static String readSecondaryText(JSONObject paramJSONObject)
  {
    String str = "";
    try
    {
      str = paramJSONObject.optString(Base64Decoder.decode(new byte[] {}, 205));
    }
    catch (Exception localException) {}
    return str;
  }
  
  private static String readExtraText(JSONObject paramJSONObject)
  {
    String str = "";
    try
    {
      str = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[] {}, 170));
    }
    catch (Exception localException) {}
    return str;
  }
  
  /**
   * These public wrappers are what the proxy calls, and each one delegates to its private reader.
   */
  public static String primaryText(JSONObject paramJSONObject)
  {
    return readPrimaryText(paramJSONObject);
  }
  
  public static long primaryValue(JSONObject paramJSONObject)
  {
    return readPrimaryValue(paramJSONObject);
  }
  
  public static long secondaryValue(JSONObject paramJSONObject)
  {
    return readSecondaryValue(paramJSONObject);
  }
  
  public static String secondaryText(JSONObject paramJSONObject)
  {
    return readSecondaryText(paramJSONObject);
  }
  
  public static String extraText(JSONObject paramJSONObject)
  {
    return readExtraText(paramJSONObject);
  }
  
  /**
   * onError receives a message or a stack trace string. onReport receives its arguments in the
   * order built by the proxy.
   */
  public static abstract interface ReportCallback
  {
    public abstract void onError(String paramString);
    
    public abstract void onReport(String paramString1, long paramLong1, long paramLong2, String paramString2, String paramString3);
  }
}
