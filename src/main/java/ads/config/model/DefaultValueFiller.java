package ads.config.model;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.util.List;

/**
 * Puts a default value into the cache for every key; keys listed by {@link #getKeys2()} get a different default.
 */
public abstract class DefaultValueFiller extends AbstractChannelConfig {

    @Override
    public void load() {
        final List<String> noCryptKeys = getKeys2();
        for (String key : getKeys()) {
            final String value;
            if (noCryptKeys.contains(key)) {
                value = NativeDecoder.decodeToString(new byte[]{0}, 214);
            } else {
                value = Base64Decoder.decode(new byte[]{}, 127);
            }
            getCache().put(key, value);
        }
    }

    /**
     * Keys that receive the alternate default value.
     */
    public abstract List<String> getKeys2();

}
