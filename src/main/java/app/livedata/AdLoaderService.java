/*
 * Registered through the DRouter @Service annotation as an IdProvider. getId and getName each
 * return a value decoded on every call, and one more decode runs when the class loads.
 */
package app.livedata;

import com.didi.drouter.annotation.Service;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.main.core.provider.IdProvider;

@Service(function = IdProvider.class)
public final class AdLoaderService implements IdProvider {

    static {
        Base64Decoder.decode(new byte[]{}, 189);
    }

    @Override // app.main.core.provider.IdProvider
    public Object getId() {
        return Base64Decoder.decode(new byte[]{}, 214);
    }

    @Override // app.main.core.provider.IdProvider
    public String getName() {
        return NativeDecoder.decodeToString(new byte[]{}, 106);
    }
}
