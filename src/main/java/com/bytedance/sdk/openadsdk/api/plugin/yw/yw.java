/*
 * A lazily created singleton Bridge that answers numbered calls about plugins by delegating to
 * Zeus. The calls cover install and load checks, loading, uninstalling, three version numbers, the
 * plugin's class loader, a lookup through l, and registering a TTPluginListener. Every call reads
 * its argument from index 0 of the passed ValueSet. Results are boxed and cast to the caller's
 * type; null comes back for unknown method numbers and for actions that return nothing.
 */
package com.bytedance.sdk.openadsdk.api.plugin.yw;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.l;
import com.nativedecode.NativeDecoder;

import ad.valueset.ValueSetBuilder;

public final class yw implements Bridge {

    /**
     * The field is volatile so that the double-checked locking in yw() never hands out a partly
     * constructed instance.
     */
    private static volatile yw yw;

    /**
     * This is the shared lookup for the version queries: a null ValueSet or an empty identifier
     * gives null without calling Zeus.getPlugin.
     */
    private Plugin yw(ValueSet valueSet) {
        if (valueSet == null) {
            return null;
        }
        String pid = valueSet.stringValue(0);
        if (TextUtils.isEmpty(pid)) {
            return null;
        }
        return Zeus.getPlugin(pid);
    }

    /**
     * The first null check avoids locking on the common path, and the second, under the class
     * lock, stops two threads from both creating an instance.
     */
    public static yw yw() {
        if (yw == null) {
            synchronized (yw.class) {
                if (yw == null) {
                    yw = new yw();
                }
            }
        }
        return yw;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnType) {
        // Numbers 105 and 6 share one handler, as do 104 and 7.
        switch (method) {
            case 105:
            case 6:
                String pid = values != null ? values.stringValue(0) : null;
                // With a null ValueSet this answers false without querying Zeus.
                return (T) Boolean.valueOf(values != null && Zeus.isPluginInstalled(pid));
            case 104:
            case 7:
                String sic = values != null ? values.stringValue(0) : null;
                return (T) Boolean.valueOf(values != null && Zeus.isPluginLoaded(sic));
            case 100:
                // Uninstall falls through to the final return, so the caller always gets null.
                if (values != null) Zeus.unInstallPlugin(values.stringValue(0));
                break;
            case 5:
                String scl = values != null ? values.stringValue(0) : null;
                return (T) Boolean.valueOf(values != null && Zeus.loadPlugin(scl));
            case 103:
                Plugin pluginVer = yw(values);
                return pluginVer != null ? (T) Integer.valueOf(pluginVer.getVersion()) : null;
            case 101:
                Plugin pluginApi = yw(values);
                return pluginApi != null ? (T) Integer.valueOf(pluginApi.getApiVersionCode()) : null;
            case 102:
                Plugin pluginInt = yw(values);
                return pluginInt != null ? (T) Integer.valueOf(pluginInt.getInternalVersionCode()) : null;
            case 4:
                return values != null ? (T) Zeus.getPlugin(values.stringValue(0)).mClassLoader : null;
            case 8:
                String spid = values != null ? l.yw(values.stringValue(0)) : null;
                // A null or empty lookup result is replaced by a fixed decoded string, so this
                // case never returns null or empty to the caller.
                return (T) (TextUtils.isEmpty(spid) ? NativeDecoder.decodeToString(new byte[]{}, 217) : spid);
            case 106:
                if (values != null) {
                    // The listener is registered only if the entry is present, using the
                    // application context from TTAppContextHolder.
                    Object listener = values.objectValue(0, TTPluginListener.class);
                    if (listener != null) {
                        l.yw(TTAppContextHolder.getContext()).lq((TTPluginListener) listener);
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        ValueSetBuilder builder = ValueSetBuilder.empty();
        builder.putInt(10000, 4);
        return builder.build();
    }
}
