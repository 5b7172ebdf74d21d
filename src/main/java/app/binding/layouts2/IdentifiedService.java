package app.binding.layouts2;

import com.didi.drouter.annotation.Service;

import app.binding.core.id.IdProvider;
import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

@Service(
    function = IdProvider.class
)
public final class IdentifiedService implements IdProvider {
  // Decoded once when the class is loaded; the result is not kept.
  static {
    Base64Decoder.decode(new byte[] {}, 68);
  }

  @Override
  public Object getId() {
    return NativeDecoder.decode(new byte[] {}, 132);
  }

  @Override
  public String getName() {
    return NativeDecoder.decode(new byte[] {}, 57);
  }
}
