/*
 * Defines the brand and channel pair that each device variant supplies, and a factory that picks
 * the variant. forDevice lower-cases Build.BRAND and tests it against decoded brand strings in a
 * fixed order. It returns the first matching subclass, or BrandDevice when none match.
 */
package app.device.info;

import android.os.Build;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public abstract class DeviceInfo {

    /**
     * Set once in the constructor, so it holds the runtime subclass name rather than DeviceInfo.
     */
    private final String simpleName;

    public DeviceInfo() {
        this.simpleName = getClass().getSimpleName();
    }

    public abstract String getBrand();

    public abstract String getChannel();

    // Picks the implementation matching the lower-cased device brand.
    public static DeviceInfo forDevice() {

        // The checks below are exact TextUtils.equals calls, so a decoded string matches only when
        // it equals this lower-cased brand.
        String brand = Build.BRAND.toLowerCase();

        if (TextUtils.equals(brand, NativeDecoder.decodeToString(new byte[]{}, 7))) {
            return new VersionedDevice();
        }

        if (TextUtils.equals(brand, NativeDecoder.decodeToString(new byte[]{}, 241))
                || TextUtils.equals(brand, Base64Decoder.decode(new byte[]{}, 46))) {
            return new ModernDevice();
        }

        if (TextUtils.equals(brand, Base64Decoder.decode(new byte[]{}, 155))
                || TextUtils.equals(brand, Base64Decoder.decode(new byte[]{}, 49))) {
            return new LegacyDevice();
        }

        if (TextUtils.equals(brand, NativeDecoder.decodeToString(new byte[]{}, 167))
                || TextUtils.equals(brand, Base64Decoder.decode(new byte[]{}, 139))
                || TextUtils.equals(brand, NativeDecoder.decodeToString(new byte[]{}, 61))) {
            return new ShortCodeDevice();
        }

        if (TextUtils.equals(brand, Base64Decoder.decode(new byte[]{}, 198))) {
            return new SpecialDevice();
        }

        return new BrandDevice();
    }
}
