package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.SwitchPreferenceCompat;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;
import com.yzs.phonefont.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ui.preference.SettingsFragment2;

/** The settings screen's switch keeps the value the user gave it when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class SettingsSwitchTest {

    @Before
    public void startStore() {
        // the app's MMKV start-up task does this at launch
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static SettingsFragment2 open() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        SettingsFragment2 fragment = new SettingsFragment2();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void tappedSwitchIsStillOnWhenTheScreenOpensAgain() {
        SettingsFragment2 first = open();
        SwitchPreferenceCompat shown = first.findPreference("");
        assertFalse(shown.isChecked());

        first.getListView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shown.isChecked());

        SwitchPreferenceCompat again = open().findPreference("");
        assertTrue(again.isChecked());
    }
}
