/*
 * Holds networking objects built once when the class loads: a shared OkHttpClient, a prebuilt GET
 * request to a decoded URL, and GsonHolder's Gson.
 */
package app.net;

import com.google.gson.Gson;
import com.nativedecode.NativeDecoder;

import app.binding4.GsonHolder;
import com.nativedecode.NativeDecoder.Base64Decoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class NetworkConfig {
   public static final NetworkConfig INSTANCE = null;
   public static final OkHttpClient client = new OkHttpClient();
   public static final Request request = (new Request.Builder()).url(NativeDecoder.decodeToString(new byte[]{}, 154)).build();
   public static final Gson gson;

   static {
      GsonHolder holder = GsonHolder.INSTANCE;
      // getValue() forces the lazy on first access, so Gson may be created here.
      gson = (Gson)holder.getGsonLazy().getValue();
      // The decoded value is not used.
      Base64Decoder.decode(new byte[]{}, 142);
   }
}
