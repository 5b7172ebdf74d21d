/*
 * Registers an IdProvider implementation through the @Service annotation. getId and getDisplayName
 * each return the string from one decoder call, and the static block makes one further decoder
 * call when the class loads.
 */
package app.ui.stats;

import com.didi.drouter.annotation.Service;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.ui.core.id.IdProvider;

import com.nativedecode.NativeDecoder;

@Service(function = IdProvider.class)
public final class PhoneFontServiceImpl implements IdProvider {

    static {
        NativeDecoder.decodeToString(new byte[]{}, 105);
    }

    @Override
    public Object getId() {
        return NativeDecoder.decodeToString(new byte[]{}, 50);
    }

    @Override
    public String getDisplayName() {
        return Base64Decoder.decode(new byte[]{}, 150);
    }
}
