/*
 * Handles the HTTP response of a buy-channel lookup: it parses the body as JSON, checks a numeric
 * status field, reads an encoded string field, decodes it with StringCodec and passes the result
 * to the owning task's adapter through setBuyChannel. Each path through onRequestFinish ends in a
 * setBuyChannel call for task.channel. The decoded value is passed only on full success. A non-200
 * code, a missing or empty field, an empty decode result, a parse or runtime error, or an empty
 * body each pass an empty string.
 */
package com.ads.kuaishou;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

import app.analytics.util.AppLogger;
import app.analytics.util.StringCodec;
import app.http.request.HttpRequester;
import app.http.request.HttpResponse;
import app.codec.builder.concat.StringConcat;
import app.codec.helpers.StringHelpers;

/**
 * One instance is created per request by BuyChannelTask, and it keeps that task so results reach
 * task.adapter under task.channel.
 */
public class BuyChannelCallback implements HttpRequester.ResponseCallback {
    // 所属task引用
    public final BuyChannelTask task;
    // Url
    public final String url;

    public BuyChannelCallback(BuyChannelTask task, String url) {
        this.task = task;
        this.url = url;
    }

    @Override
    public void onRequestFinish(HttpResponse response) {
        // getReason is treated as the body text; TextUtils.isEmpty is true for null or "", which
        // skips parsing and falls through to the empty-string call at the end.
        String data = response.getReason();
        StringBuilder builder = new StringBuilder()
                .append(NativeDecoder.decode(new byte[]{}, 66)).append(url);
        String responseMessage = StringConcat.concatString(new byte[]{}, 123, builder, data);
        AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 227), responseMessage);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                int code = json.optInt(StringHelpers.decode(new byte[]{}, 77));
                // optInt returns 0 when the field is absent or not numeric, so a body without a
                // status is handled like any other non-200 code.
                if (code != 200) {
                    AppLogger.info(NativeDecoder.decode(new byte[]{}, 243), StringHelpers.decode(new byte[]{}, 85) + code);
                    task.adapter.setBuyChannel(task.channel, "");
                    return;
                }
                String buyChannelOrig = json.optString(StringHelpers.decode(new byte[]{}, 44));
                AppLogger.logDebug(StringHelpers.decode(new byte[]{}, 131), NativeDecoder.decode(new byte[]{}, 202) + buyChannelOrig);
                if (TextUtils.isEmpty(buyChannelOrig)) {
                    AppLogger.info(StringHelpers.decode(new byte[]{}, 151), NativeDecoder.decode(new byte[]{}, 198));
                    task.adapter.setBuyChannel(task.channel, "");
                    return;
                }

                // A non-empty raw field can still decode to an empty string; that case is checked
                // below and also yields an empty buy channel.
                String buyChannel = StringCodec.decode(buyChannelOrig);
                AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 48), StringHelpers.decode(new byte[]{}, 65) + buyChannel);
                if (!TextUtils.isEmpty(buyChannel)) {
                    task.adapter.setBuyChannel(task.channel, buyChannel);
                } else {
                    AppLogger.info(NativeDecoder.decode(new byte[]{}, 84), NativeDecoder.decode(new byte[]{}, 247));
                    task.adapter.setBuyChannel(task.channel, "");
                }
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                AppLogger.debugMessage(NativeDecoder.decode(new byte[]{}, 131), NativeDecoder.decode(new byte[]{}, 79) + e.getMessage());
            }
        } else {
            AppLogger.info(NativeDecoder.decode(new byte[]{}, 251), NativeDecoder.decode(new byte[]{}, 83));
        }
        // Reached only after the catch block or when the body was empty.
        task.adapter.setBuyChannel(task.channel, "");
    }


}
