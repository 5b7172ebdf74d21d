/*
 * Listens for ad events of one specific type and turns them into a call on delegate a's
 * handleEvent. The method name, target and optional argument array come from the event's data map.
 * The return value is written back into that same map.
 */
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.nativedecode.NativeDecoder;

import java.util.Map;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class d implements IOAdEventListener {

    public final c b;
    public final a_2 a;

    public d(c proxy, a_2 delegate) {
        b = proxy;
        a = delegate;
    }

    @Override
    public void run(IOAdEvent event) {
        // Events of any other type, and null events, are ignored.
        if (event != null && NativeDecoder.decodeToString(new byte[]{}, 29).equals(event.getType())) {
            Map<String, Object> data = event.getData();
            if (data != null && !data.isEmpty()) {
                Object method = data.get(NativeDecoder.decodeToString(new byte[]{}, 61));
                Object target = data.get(NativeDecoder.decodeToString(new byte[]{}, 12));
                Object args = data.get(NativeDecoder.decodeToString(new byte[]{}, 151));
                // Both must be strings or nothing happens; args is passed only when it is an
                // Object[], otherwise null.
                if (method instanceof String && target instanceof String) {
                    Object result;
                    if (args instanceof Object[]) {
                        result = a.handleEvent((String) method, (String) target, (Object[]) args);
                    } else {
                        result = a.handleEvent((String) method, (String) target, null);
                    }
                    // The result goes into the map returned by getData, even when it is null.
                    data.put(Base64Decoder.decode(new byte[]{}, 15), result);

                }
            }
        }
    }
}
