/*
 * Supplies a FindService implementation registered through the DRouter @Service annotation; getId
 * and getName each decode and return a fresh string on every call.
 */
package app.databinding4;

import com.didi.drouter.annotation.Service;
import com.nativedecode.NativeDecoder;

import app.main.core.service.FindService;

@Service(function = FindService.class)
public final class FindIpServiceImpl implements FindService {
   static {
      NativeDecoder.decodeToString(new byte[]{}, 44);
   }

   @Override
   public Object getId() {
      return NativeDecoder.decodeToString(new byte[]{}, 226);
   }

   @Override
   public String getName() {
      return NativeDecoder.decodeToString(new byte[]{}, 143);
   }
}
