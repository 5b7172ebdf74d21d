package app.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.binding.layouts2.FontStyle;
import app.binding.prefs.Preferences;
import app.binding.layouts2.RecentFontStore;

/** The saved-city list that the city list screen shows and restores from storage. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class SavedCitiesTest {

    @Test
    public void aNewCityGoesFirstAndASavedCityIsUpdatedAndBroughtFirstThenTheListIsStored() {
        // App's MMKV init task is not run with a plain Application.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        RecentFontStore.recentFonts.clear();

        RecentFontStore.INSTANCE.saveRecent(new FontStyle("Hangzhou", 30.27, 120.13, 12, "CLOUDY", 60, 9000));
        RecentFontStore.INSTANCE.saveRecent(new FontStyle("Beijing", 39.9, 116.4, 3, "CLEAR_DAY", 20, 20000));
        RecentFontStore.INSTANCE.saveRecent(new FontStyle("Hangzhou", 30.27, 120.13, 15, "RAIN", 90, 3000));
        shadowOf(Looper.getMainLooper()).idle();

        List<FontStyle> shown = RecentFontStore.recentFontsLiveData.getValue();
        assertEquals(2, shown.size());
        assertEquals("Hangzhou", shown.get(0).getTitle());
        assertEquals(15, shown.get(0).getTemperature());
        assertEquals("RAIN", shown.get(0).getIcon());
        assertEquals("Beijing", shown.get(1).getTitle());

        String stored = RecentFontStore.storage.getString(Base64Decoder.decode(new byte[]{}, 92), "");
        List<FontStyle> restored = new Gson().fromJson(stored, new TypeToken<List<FontStyle>>() {}.getType());
        assertEquals(shown, restored);
        // The stores are app-wide (MmkvPreferences' store id is a hidden name, ""): leave them empty for the tests that follow.
        RecentFontStore.recentFonts.clear();
        MMKV.mmkvWithID("", 2).clearAll();
    }

    @Test
    public void theDefaultsHelperKeepsTheCallersDefaultWhenItsMaskBitIsClear() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals("none", Preferences.PreferencesDefaults.getString(RecentFontStore.storage, "missing", "none", 0, null));
        assertEquals("", Preferences.PreferencesDefaults.getString(RecentFontStore.storage, "missing", null, 2, null));
    }
}
