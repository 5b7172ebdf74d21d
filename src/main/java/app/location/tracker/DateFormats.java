/*
 * Creates two SimpleDateFormat instances once, when the class is first initialized, and keeps
 * neither.
 */
package app.location.tracker;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import java.text.SimpleDateFormat;

public final class DateFormats {

    /**
     * Assigned null and final, so it is null at every read.
     */
    public static final DateFormats INSTANCE = null;

    static {
        // Both formats are built and then discarded.
        new SimpleDateFormat(Base64Decoder.decode(new byte[]{}, 100));
        // SimpleDateFormat throws IllegalArgumentException for an invalid pattern, which would
        // make class initialization fail.
        new SimpleDateFormat(NativeDecoder.decodeToString(new byte[]{}, 224));
    }
}
