/*
 * Variant for three brand strings. The brand is a fixed decoded string, and the channel comes from
 * one property or, when that equals a decoded sentinel, from a fallback property.
 */
package app.device.info;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.device.PropertyReader;

public class ShortCodeDevice extends DeviceInfo {
    @Override
    public String getBrand() {
        return Base64Decoder.decode(new byte[]{}, 232);
    }

    @Override
    public String getChannel() {

        String str = Base64Decoder.decode(new byte[]{}, 205);
        String channel = PropertyReader.getSystemProperty(NativeDecoder.decodeToString(new byte[]{}, 128));

        if (TextUtils.equals(NativeDecoder.decodeToString(new byte[]{}, 175), channel)) {
            channel = PropertyReader.getSystemProperty(str);
        }

        // Drops the first character, so an empty channel makes substring(1) throw.
        return channel.substring(1);
    }
}
