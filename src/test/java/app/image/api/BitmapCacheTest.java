package app.image.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The image cache answers every load with a success or a failure. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class BitmapCacheTest {

    @Test
    public void aKeyThatIsNoAddressIsAnsweredWithAFailure() {
        final String[] failed = {null};
        BitmapCache.getDefault().loadImage(RuntimeEnvironment.getApplication(), "no address", new BitmapCache.LoadCallback() {
            @Override
            public void onLoadFail(String key, String cause) {
                failed[0] = key;
            }

            @Override
            public void onLoadSuccess(String key, Bitmap info) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no address", failed[0]);
    }
}
