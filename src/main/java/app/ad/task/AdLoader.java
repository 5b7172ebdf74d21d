/*
 * Declares what an ad loader must offer: event dispatch, its listener, priority, data, flags and
 * retry count, plus refresh and close. The one-argument dispatchEvent goes through
 * AdLoaderDefaults, which supplies an empty string as the second argument.
 */
package app.ad.task;

import app.filter.tags.ResourceInfo;
import app.ads.nativead.view.Event;
import app.ads.nativead.view.NativeAdItem;
import com.nativedecode.NativeDecoder.Base64Decoder;

public interface AdLoader {
    void dispatchEvent(Event event, String string);

    default void dispatchEvent(Event event) {
        AdLoaderDefaults.dispatchEvent(this, event, null, 2, null);
    }

    void close();

    NativeAdItem getListener();

    int getPriority();

    ResourceInfo getAdData();

    int getFlags();

    void refresh();

    void setListener(NativeAdItem nativeAdItem);

    int getRetryCount();

    final class AdLoaderDefaults {
        /**
         * Bit 2 of n selects the default empty string for the second argument. The call from
         * dispatchEvent(event) passes n = 2, so 2 & 2 = 2 and an empty string is sent on. Any
         * non-null object throws instead.
         */
        public static void dispatchEvent(AdLoader adLoader, Event event, String string, int n, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException(Base64Decoder.decode(new byte[]{}, 51));
            }
            if ((n & 2) != 0) {
                string = "";
            }
            adLoader.dispatchEvent(event, string);
        }
    }
}
