/*
 * A Runnable that builds a lookup URL from a stored base value followed by the encoded account id,
 * adds device-identity and channel headers, and starts an asynchronous GET. The response is
 * handled by a BuyChannelCallback, which reaches back into this task's adapter and channel. The
 * adapter runs it on its thread pool, so the request starts off the caller's thread.
 */
package com.ads.kuaishou;

import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;

import java.util.HashMap;

import app.analytics.util.AppLogger;
import app.analytics.util.StringCodec;
import app.http.request.HttpClientManager;
import app.codec.helpers.StringHelpers;

public class BuyChannelTask implements Runnable {
    // 所属adapter引用
    public final SolarEngineAdapter adapter;
    public final String accountId;
    public final String channel;

    // 构造函数，接收adapter引用，便于调用adapter中的方法
    public BuyChannelTask(SolarEngineAdapter adapter, String accountId, String channel) {
        this.adapter = adapter;
        this.accountId = accountId;
        this.channel = channel;
    }

    @Override
    public void run() {
        StringBuilder url = new StringBuilder();
        String baseUrl = DeviceInfo.getSecretValue(StringHelpers.decode(new byte[]{}, 226), StringHelpers.decode(new byte[]{}, 74));
        url.append(baseUrl);
        // The account id is encoded before it is appended, and nothing is placed between it and
        // the base value.
        url.append(StringCodec.encode(accountId));

        HashMap<String, String> headers = new HashMap<>();
        String uniqueId = DeviceInfo.getUniqueId();
        headers.put(NativeDecoder.decode(new byte[]{}, 138), uniqueId);
        String deviceKey = DeviceInfo.getDeviceKey();
        headers.put(StringHelpers.decode(new byte[]{}, 247), deviceKey);
        // The channel header carries the same value the callback later passes as the first
        // argument to setBuyChannel.
        headers.put(StringHelpers.decode(new byte[]{}, 28), channel);

        AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 163), NativeDecoder.decode(new byte[]{}, 199) + headers);
        // The same URL string is also given to the callback, which uses it only to build its log
        // message.
        HttpClientManager.getInstance().getAsyncWithHeaders(url.toString(), null, headers, new BuyChannelCallback(this, url.toString()), StringHelpers.decode(new byte[]{}, 54));
    }
}
