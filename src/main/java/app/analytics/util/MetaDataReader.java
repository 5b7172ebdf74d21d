/*
 * Resolves the channel id, channel name and app key from the app's manifest meta-data. Each lookup
 * tries a plain key first, then the same name with Constants.KEY_PREFIX in front through buildKey.
 * The id and app key end with a built-in default when both lookups come back empty.
 */
package app.analytics.util;

import android.content.Context;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class MetaDataReader {
    public static final String KEY_FIRST = Base64Decoder.decode(new byte[]{}, 25);

    public static final String KEY_SECOND = Base64Decoder.decode(new byte[]{}, 128);

    public static final String KEY_THIRD = Base64Decoder.decode(new byte[]{}, 209);

    /**
     * 获取渠道号
     */
    public static String getChannelId(Context context) {
        // Lookup order: the plain meta-data key, then the prefixed key, then a fixed default, each
        // step running only when the one before gave an empty or null value.
        String channelId = DeviceUtils.getMetaDataValue(context, NativeDecoder.decodeToString(new byte[]{}, 168));
        if (TextUtils.isEmpty(channelId)) {
            channelId = DeviceUtils.getMetaDataValue(context, buildKey(NativeDecoder.decodeToString(new byte[]{}, 224)));
        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = NativeDecoder.decodeToString(new byte[]{}, 214);
        }
        return channelId;
    }

    /**
     * 获取渠道包名
     */
    public static String getChannelName(Context context) {
        // Unlike getChannelId, this has no final default, so the caller gets whatever the prefixed
        // lookup returns, possibly empty or null.
        String channelName = DeviceUtils.getMetaDataValue(context, Base64Decoder.decode(new byte[]{}, 27));
        if (TextUtils.isEmpty(channelName)) {
            channelName = DeviceUtils.getMetaDataValue(context, buildKey(NativeDecoder.decodeToString(new byte[]{}, 245)));
        }

        return channelName;
    }

    /**
     * 构建KEY
     */
    public static String buildKey(String key) {
        // A new StringBuilder on each call joins Constants.KEY_PREFIX and key, so no builder state
        // carries over between calls.
        StringBuilder sb = new StringBuilder();
        return StringHelpers.appendTwo(sb, Constants.KEY_PREFIX, key);
    }

    /**
     * 获取appkey
     */
    public static String getAppKey(Context context) {
        String appKey = DeviceUtils.getMetaDataValue(context, Base64Decoder.decode(new byte[]{}, 9));
        if (TextUtils.isEmpty(appKey)) {
            appKey = DeviceUtils.getMetaDataValue(context, buildKey(Base64Decoder.decode(new byte[]{}, 67)));
        }
        // Same three-step fallback as getChannelId: plain key, prefixed key, then a built-in app
        // key.
        if (TextUtils.isEmpty(appKey)) {
            appKey = Base64Decoder.decode(new byte[]{}, 190);
        }
        return appKey;
    }
}
