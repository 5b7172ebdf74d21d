/*
 * Variant for the first brand checked in forDevice. getChannel strips the first property plus a
 * decoded suffix from a second property. getBrand parses the channel's leading number and picks a
 * name by it.
 */
package app.device.info;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.device.PropertyReader;

public class VersionedDevice extends DeviceInfo {

    @Override
    public String getBrand() {

        int version;

        try {
            // Only the part before the first decoded separator is parsed, and any exception from
            // getChannel or the parse returns a third decoded name.
            version = Integer.parseInt(getChannel().split(Base64Decoder.decode(new byte[]{}, 126))[0]);
        } catch (Exception ex) {

            ex.printStackTrace();

            return NativeDecoder.decodeToString(new byte[]{}, 184);
        }

        // A parsed 6 or more picks the first name, while 5 or less picks the second.
        return version > 5 ? NativeDecoder.decodeToString(new byte[]{}, 84) : Base64Decoder.decode(new byte[]{}, 139);
    }

    @Override
    public String getChannel() {

        String prefix = PropertyReader.getSystemProperty(NativeDecoder.decodeToString(new byte[]{}, 105));
        String channel = PropertyReader.getSystemProperty(NativeDecoder.decodeToString(new byte[]{}, 82));

        return channel.replace(StringHelpers.newBuilderFrom(prefix).append(Base64Decoder.decode(new byte[]{}, 43)).toString(), "");
    }

}
