/*
 * Variant chosen for two decoded brand strings. It returns a fixed decoded brand and reads the
 * channel from one system property, falling back to a second property when the first equals a
 * decoded sentinel.
 */
package app.device.info;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.device.PropertyReader;

public class LegacyDevice extends DeviceInfo {

    @Override
    public String getBrand() {
        return Base64Decoder.decode(new byte[]{}, 116);
    }

    @Override
    public String getChannel() {

        String str = NativeDecoder.decodeToString(new byte[]{}, 39);
        String channel = PropertyReader.getSystemProperty(Base64Decoder.decode(new byte[]{}, 14));

        if (TextUtils.equals(Base64Decoder.decode(new byte[]{}, 15), channel)) {
            channel = PropertyReader.getSystemProperty(str);
        }

        return channel;
    }

}
