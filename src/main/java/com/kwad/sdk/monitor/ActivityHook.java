/*
 * Counts, per configured class name, how many times a matching activity is created. registerRules
 * adds a lifecycle callback only when the config carries style infos, and that callback hands each
 * created activity and the same rule list to applyRules. applyRules matches a rule in one of two
 * ways: by the exact activity class name, or, when the rule names a field and the activity class
 * name starts with the rule's class name, by the runtime class of that field's value. Each match
 * reads a stored count for the resolved name, writes the count plus one back to shared preferences
 * and logs the new count.
 */
package com.kwad.sdk.monitor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.lifecycle.LifecycleCallback;
import com.kwad.sdk.core.lifecycle.LifecycleHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.SpHelper;
import com.nativedecode.NativeDecoder;

import java.util.Iterator;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.Log2;

public final class ActivityHook
{
  /**
   * The tag is built from ReflectResolver's simple name rather than this class's own name.
   */
  public static final String TAG = new StringBuilder(Base64Decoder.decode(new byte[] {}, 114)).append(ReflectResolver.class.getSimpleName()).toString();
  
  /**
   * Rules are checked in list order, and one activity can bump several counters. Any throwable
   * inside the loop ends the remaining rules and is only logged.
   */
  public static void applyRules(Activity paramActivity, @NonNull List<HookConfig.AdStyleInfo2> paramList)
  {
    try
    {
      Iterator<HookConfig.AdStyleInfo2> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        Object localObject = (HookConfig.AdStyleInfo2)localIterator.next();
        if (localObject != null)
        {
          // The name stays empty when neither match applies, and an empty name skips counting.
          String str = "";
          if (TextUtils.equals(paramActivity.getClass().getName(), ((HookConfig.AdStyleInfo2)localObject).className))
          {
            str = ((HookConfig.AdStyleInfo2)localObject).className;
          }
          else if ((!TextUtils.isEmpty(((HookConfig.AdStyleInfo2)localObject).fieldName)) && (paramActivity.getClass().getName().startsWith(((HookConfig.AdStyleInfo2)localObject).className))) {
            // For example, with rule class "a.b", field "f" and activity "a.b.Host", the counted
            // name becomes the class of Host's field f. It is empty if that field is null.
            str = resolveClassName(paramActivity, ((HookConfig.AdStyleInfo2)localObject).fieldName);
          }
          if (!TextUtils.isEmpty(str))
          {
            // The count defaults to 0 when nothing is stored. A stored 2 is written back as 3, and
            // 3 is the number logged.
            int i = SpHelper.getInt(Base64Decoder.decode(new byte[] {}, 228), str, 0);
            int j = i + 1;
            SpHelper.putInt(NativeDecoder.decodeToString(new byte[] {}, 22), str, j);
            localObject = TAG;
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(Base64Decoder.decode(new byte[] {}, 184));
            localStringBuilder.append(str);
            localStringBuilder.append(Base64Decoder.decode(new byte[] {}, 118));
            localStringBuilder.append(j);
            Logger2.d((String)localObject, localStringBuilder.toString());
          }
        }
      }
      return;
    }
    catch (Throwable localThrowable)
    {
      String str = TAG;
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(Base64Decoder.decode(new byte[] {}, 64));
      localStringBuilder.append(Log2.stackTraceOf(localThrowable));
      Logger2.e(str, localStringBuilder.toString());
    }
  }
  
  public static void registerRules(@NonNull HookConfig paramHookConfig)
  {
    // The anonymous callback keeps a reference to this same list. An empty or null list registers
    // nothing.
    final List localList = paramHookConfig.styleInfos;
    if ((localList != null) && (!localList.isEmpty()))
    {
      LifecycleHelper.init();
      LifecycleCallback local1 = new LifecycleCallback()
      {
        @Override
        public final void onObjectCreated(Object paramAnonymousObject, Bundle paramAnonymousBundle)
        {
          // This assumes the created object is an Activity and routes it through the same path as
          // onActivityCreated.
          onActivityCreated((Activity)paramAnonymousObject, paramAnonymousBundle);
        }

        @Override
        public final void onActivityCreated(Activity paramAnonymousActivity, Bundle paramAnonymousBundle)
        {
          // The superclass runs first and the rules run after it. Errors are logged so they do not
          // escape into lifecycle dispatch.
          super.onActivityCreated(paramAnonymousActivity, paramAnonymousBundle);
          try
          {
            ActivityHook.applyRules(paramAnonymousActivity, localList);
            return;
          }
          catch (Throwable localThrowable)
          {
            Logger2.e(ActivityHook.TAG, Log2.stackTraceOf(localThrowable));
          }
        }
      };
      LifecycleHelper.addCallback(local1);
    }
  }
  
  /**
   * Returns the runtime class name of the named field's value. It returns "" for an empty field
   * name or a null value.
   */
  private static String resolveClassName(Object paramObject, String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      paramObject = ReflectUtils.getField(paramObject, paramString);
      if (paramObject != null) {
        return paramObject.getClass().getName();
      }
    }
    return "";
  }
}
