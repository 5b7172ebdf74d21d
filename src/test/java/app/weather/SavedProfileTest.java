package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.live.observer.ProfileStore;
import app.weather.location.Location2;

/** The current city profile that a pick saves and the weather home reads back. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class SavedProfileTest {

    @Test
    public void noProfileUntilOneIsSavedThenItIsReadBackFromStorage() {
        // App's MMKV init task is not run with a plain Application.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ProfileStore.currentProfile = null;
        // The city is stored under its hidden key (""), app-wide: other tests may have left one there.
        ProfileStore.INSTANCE.getProfileLazy().getValue().putString("", "");
        assertNull(ProfileStore.INSTANCE.getCurrentProfile());

        Location2 city = new Location2("Hangzhou", "Zhejiang", "CN", "Asia/Shanghai", 30.27, 120.13);
        ProfileStore.INSTANCE.saveProfile(city);
        assertEquals(city, ProfileStore.INSTANCE.getProfileLiveData().getValue());

        ProfileStore.currentProfile = null;
        assertEquals(city, ProfileStore.INSTANCE.getCurrentProfile());
        ProfileStore.currentProfile = null;
        ProfileStore.INSTANCE.getProfileLazy().getValue().putString("", "");
    }
}
