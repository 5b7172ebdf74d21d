package app.device;

import com.device.info.DeviceInfo;

/**
 * Reads a system property of the device; "" when it is not set or cannot be read (see DeviceInfo.getSystemProperty).
 */
public final class PropertyReader {

    private PropertyReader() {
    }

    public static String getSystemProperty(String key) {
        return DeviceInfo.getSystemProperty(key);
    }
}
