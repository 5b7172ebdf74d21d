/*
 * Default DeviceInfo for brands that forDevice does not recognise: the brand is Build.BRAND and
 * the channel is one decoded system property.
 */
package app.device.info;

import android.os.Build;

import com.nativedecode.NativeDecoder;

import app.device.PropertyReader;

public class BrandDevice extends DeviceInfo {

    @Override
    public String getBrand() {

        return Build.BRAND;
    }

    @Override
    public String getChannel() {

        return PropertyReader.getSystemProperty(NativeDecoder.decodeToString(new byte[]{}, 150));
    }

}
