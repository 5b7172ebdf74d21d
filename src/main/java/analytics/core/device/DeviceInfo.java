package analytics.core.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import analytics.core.SdkCore;

public final class DeviceInfo {
    public static final class SingletonHolder {
        public static final DeviceInfo instance = new DeviceInfo();
    }

    private DeviceInfo() {}

    /** True when this start follows an update (first install time differs from the last update), not an install. */
    public boolean isInstalled() {
        Context context = SdkCore.SingletonHolder.instance.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime != info.lastUpdateTime;
        } catch (Exception e) {
            return false;
        }
    }
}
