package app.device.id;

import com.device.info.DeviceInfo;

/**
 * Starts the device id's resolution when the application is created (AdSdkManager.applicationOnCreate): DeviceId
 * takes the stored id, or the device's OAID, or works one out from the device's sources.
 */
public class DeviceIdHelper {

    public static void init() {
        DeviceId.getInstance().fetchDeviceId(DeviceInfo.getOaid());
    }
}
