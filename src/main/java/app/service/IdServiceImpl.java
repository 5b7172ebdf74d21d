/*
 * IdProvider service registered through DRouter; getName and getId each return a string decoded
 * anew on every call.
 */
package app.service;

import com.nativedecode.NativeDecoder;
import com.didi.drouter.annotation.Service;

import app.core.base.api.IdProvider;

/**
 * id 对应的服务实现
 */
@Service(function = IdProvider.class)
public final class IdServiceImpl implements IdProvider {

    static {
        // Decodes a string once at class load and discards the result.
        NativeDecoder.decodeToString(new byte[]{}, 98);
    }
    
    @Override
    public String getName() {
        return NativeDecoder.decodeToString(new byte[]{}, 90);
    }

    @Override
    public Object getId() {
        return NativeDecoder.decodeToString(new byte[]{}, 157);
    }
}
