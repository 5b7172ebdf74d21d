/*
 * Service registered through the DRouter @Service annotation under ServiceContract. Its id and
 * title are strings produced by decoder calls on constant arguments, and getId returns that String
 * typed as Object.
 */
package app.binding3;

import com.nativedecode.NativeDecoder;
import com.didi.drouter.annotation.Service;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.core.base.contract.ServiceContract;

@Service(function = ServiceContract.class)
public final class ServiceImpl2 implements ServiceContract {

    @Override
    public Object getId() {
        return NativeDecoder.decodeToString(new byte[]{}, 190);
    }

    @Override
    public String getTitle() {
        return Base64Decoder.decode(new byte[]{}, 99);
    }

    static {
        Base64Decoder.decode(new byte[]{}, 74);
    }
}
