/*
 * Variant for one decoded brand string. Brand and channel are each read straight from their own
 * system property, with no fallback.
 */
package app.device.info;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.device.PropertyReader;

public class SpecialDevice extends DeviceInfo {
    @Override
    public String getBrand() {
        return PropertyReader.getSystemProperty(Base64Decoder.decode(new byte[]{}, 175));
    }

    @Override
    public String getChannel() {
        return PropertyReader.getSystemProperty(NativeDecoder.decodeToString(new byte[]{}, 106));
    }
}
