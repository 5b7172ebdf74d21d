/*
 * Singleton over PrefsStore: isReady reports SdkManager initialization, and one long is read
 * (defaulting to 0) while setLastTime writes a long, each under a decoded key.
 */
package app.core.init;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.cache.room.PrefsStore;

public final class PrefStore {

    public static final PrefStore INSTANCE = new PrefStore();

    private PrefStore() {
    }

    public final boolean isReady() {
        return SdkManager.INSTANCE.isInitialized();
    }

    public final long getStoredLong() {
        return PrefsStore.INSTANCE.getLong(Base64Decoder.decode(new byte[]{}, 127), 0L);
    }

    public static void setLastTime(long x) {
        PrefsStore.INSTANCE.putLong(Base64Decoder.decode(new byte[]{}, 13), x);
    }
}
