/*
 * IdProvider registered through DRouter's Service annotation, so callers obtain it from the router
 * rather than constructing it. getId and getName each decode a fresh value on every call, with
 * nothing cached.
 */
package app.camera.settings.brightness;

import com.nativedecode.NativeDecoder;
import com.didi.drouter.annotation.Service;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.main.common.service.IdProvider;

@Service(function = IdProvider.class)
public final class ServiceProvider2 implements IdProvider {

    static {
        // decoded once on class load; the result is not kept
        Base64Decoder.decode(new byte[]{}, 199);
    }

    @Override
    public Object getId() {
        // The declared return type is Object, but the value is the String from decodeToString.
        return NativeDecoder.decodeToString(new byte[]{
        },249);
    }

    @Override
    public String getName() {
        return Base64Decoder.decode(new byte[]{
        },226);
    }
}
