package app.ad.express;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetCopierTest {

    @Test
    public void aMissingAssetGivesNoPath() {
        assertEquals("", AssetCopier.copyAssetToCache(RuntimeEnvironment.getApplication(), "missing.bin", "copy.bin"));
    }
}
