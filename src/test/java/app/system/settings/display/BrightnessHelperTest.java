package app.system.settings.display;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.nativedecode.NativeDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The font-size levels and the scale each writes to Settings.System. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class BrightnessHelperTest {

    private float written() throws Settings.SettingNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return Settings.System.getFloat(app.getContentResolver(), NativeDecoder.decodeToString(new byte[]{}, 184));
    }

    @Test
    public void eachLevelWritesItsScaleAndAnUnknownLevelWritesTheNormalScale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        float[] scales = {0.9f, 1.0f, 1.15f, 1.25f, 1.45f, 1.65f};
        for (int level = 0; level < scales.length; level++) {
            BrightnessHelper.INSTANCE.setBrightnessLevel(app, level);
            assertEquals("level " + level, scales[level], written(), 0.0001f);
        }
        BrightnessHelper.INSTANCE.setBrightnessLevel(app, 9);
        assertEquals(1.0f, written(), 0.0001f);
    }
}
