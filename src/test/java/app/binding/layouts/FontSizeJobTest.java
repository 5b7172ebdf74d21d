package app.binding.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nativedecode.NativeDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

import com.google.gson.Gson;

import app.base.ui2.AppHolder;
import app.countdown.dialog.CountdownDialog;
import app.countdown.dialog.FontSettingDialog;
import app.di2.ApplicationSource;

/** The font-size grid; a tap asks for the write-settings permission or counts down and writes the size's scale. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class FontSizeJobTest {

    /** What App's start sets (both AppHolders' application) and the grid and dialogs read, over the test's Application. */
    @Before
    public void holdApplication() {
        app.font.core.AppHolder.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        AppHolder.INSTANCE.setSource(new ApplicationSource() {
            @Override public Application getApplication() { return RuntimeEnvironment.getApplication(); }
            @Override public Gson provideGson() { return new Gson(); }
            @Override public Gson getGson() { return new Gson(); }
            @Override public ApplicationSource getProvider() { return this; }
            @Override public CharSequence getText3(int id) { return getApplication().getText(id); }
        });
    }

    private static void allowWriteSettings(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    private FragmentActivity showGrid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FontListFragment(), "grid").commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView grid(FragmentActivity activity) {
        FontListFragment fragment = (FontListFragment) activity.getSupportFragmentManager().findFragmentByTag("grid");
        RecyclerView list = fragment.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void tappingASizeWithPermissionCountsDownAndWritesItsScale() throws Exception {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        FragmentActivity activity = showGrid();
        RecyclerView list = grid(activity);
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FontListFragment fragment = (FontListFragment) activity.getSupportFragmentManager().findFragmentByTag("grid");
        Fragment dialog = fragment.getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof CountdownDialog);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Application app = RuntimeEnvironment.getApplication();
        float scale = Settings.System.getFloat(app.getContentResolver(), NativeDecoder.decodeToString(new byte[]{}, 184));
        assertEquals(1.65f, scale, 0.0001f);
    }

    @Test
    public void tappingASizeWithoutPermissionAsksAndConfirmOpensTheWriteSettingsPage() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        FragmentActivity activity = showGrid();
        grid(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FontListFragment fragment = (FontListFragment) activity.getSupportFragmentManager().findFragmentByTag("grid");
        FontSettingDialog dialog = (FontSettingDialog) fragment.getChildFragmentManager().getFragments().get(0);
        dialog.getBinding().confirm.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // The settings action and the URI's scheme are hidden strings; the URI names this app.
        assertNotNull(next);
        assertTrue(next.getData().toString().endsWith(activity.getPackageName()));
    }

    @Test
    public void backFromTheWriteSettingsPageWithPermissionCountsDown() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        FragmentActivity activity = showGrid();
        grid(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FontListFragment fragment = (FontListFragment) activity.getSupportFragmentManager().findFragmentByTag("grid");
        ((FontSettingDialog) fragment.getChildFragmentManager().getFragments().get(0)).getBinding().confirm.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        Shadows.shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_CANCELED, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof CountdownDialog);
    }

    @Test(expected = Settings.SettingNotFoundException.class)
    public void closingTheCountdownWritesNoScale() throws Exception {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        FragmentActivity activity = showGrid();
        grid(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        FontListFragment fragment = (FontListFragment) activity.getSupportFragmentManager().findFragmentByTag("grid");
        ((CountdownDialog) fragment.getChildFragmentManager().getFragments().get(0)).getBinding().closeImage.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
        Settings.System.getFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                NativeDecoder.decodeToString(new byte[]{}, 184));
    }
}
