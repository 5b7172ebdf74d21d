/*
 * Registers a DRouter IdProvider service whose id and name come from decoder calls made again on
 * each call, not from cached values.
 */
package app.binder;

import com.didi.drouter.annotation.Service;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.feature.provider.IdProvider;

import com.nativedecode.NativeDecoder;

@Service(function = {IdProvider.class})
public final class NamedServiceImpl implements IdProvider {
    static {
        // Runs once when the class loads, and its result is not kept.
        Base64Decoder.decode(new byte[]{}, 177);
    }

    @Override
    public Object getId() {
        return NativeDecoder.decodeToString(new byte[]{}, 76);
    }

    @Override
    public String getName() {
        return NativeDecoder.decodeToString(new byte[]{}, 80);
    }
}
