/*
 * Static string checks: isSafeString is true for non-null strings that do not fully match a
 * pattern from Base64Decoder, and isEmpty treats null as empty.
 */
package app.cache;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.nativedecode.NativeDecoder.Base64Decoder;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class StringUtil {
    public static boolean isSafeString(String str) {
        return str != null && !str.matches(Base64Decoder.decode(new byte[]{}, 230));
    }

    public static boolean isEmpty(@Nullable CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
