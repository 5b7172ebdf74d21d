/*
 * Variant for two brand strings whose brand and channel are built from system properties. getBrand
 * reads one property and prefixes it with a decoded string, or builds an alternate form when that
 * property equals a decoded value. getChannel reads a property, falls back to another on a
 * sentinel value, then strips a decoded substring.
 */
package app.device.info;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.device.PropertyReader;

public class ModernDevice extends DeviceInfo {
    @Override
    public String getBrand() {

        String result;
        String defaultPrefix = NativeDecoder.decodeToString(new byte[]{}, 158);
        String altPrefix = NativeDecoder.decodeToString(new byte[]{}, 130);
        String suffixKey = Base64Decoder.decode(new byte[]{}, 205);

        final String prop = PropertyReader.getSystemProperty(NativeDecoder.decodeToString(new byte[]{}, 58));

        // On a match, the result ignores prop and joins altPrefix, a decoded separator and the
        // suffixKey property instead.
        if (TextUtils.equals(Base64Decoder.decode(new byte[]{}, 79), prop)) {
            result = StringHelpers.newBuilderFrom(altPrefix).append(Base64Decoder.decode(new byte[]{}, 238)).append(PropertyReader.getSystemProperty(suffixKey)).toString();
        } else {
            StringBuilder builder = StringHelpers.newBuilderFrom(defaultPrefix);
            result = StringHelpers.appendDecodedStrTwo(new byte[]{}, 132, builder, prop);
        }

        return result;
    }

    @Override
    public String getChannel() {

        String fallbackKey = Base64Decoder.decode(new byte[]{}, 165);
        String channel = PropertyReader.getSystemProperty(Base64Decoder.decode(new byte[]{}, 182));

        if (TextUtils.equals(NativeDecoder.decodeToString(new byte[]{}, 99), channel))
            channel = PropertyReader.getSystemProperty(fallbackKey);

        // replace removes every occurrence of the substring, not only a leading one.
        return channel.replace(Base64Decoder.decode(new byte[]{}, 200), "");
    }
}
