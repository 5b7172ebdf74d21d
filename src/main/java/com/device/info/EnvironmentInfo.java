package com.device.info;

/**
 * The device's environment as the ad logs report it: its network type (DeviceInfo.getNetworkType).
 */
public class EnvironmentInfo {
    public static int getStatus() {
        return DeviceInfo.getNetworkType();
    }
}
