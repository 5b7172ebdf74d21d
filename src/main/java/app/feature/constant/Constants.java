/*
 * Holds a shared instance and three string keys, each produced by a decoder call during class
 * initialisation.
 */
package app.feature.constant;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class Constants {

    public static final Constants instance = new Constants();
    public static final String KEY_NAME = Base64Decoder.decode(new byte[]{}, 173);
    public static final String KEY_VALUE = Base64Decoder.decode(new byte[]{}, 86);
    public static final String KEY_EXTRA = Base64Decoder.decode(new byte[]{}, 217);
}
