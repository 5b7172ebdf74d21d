package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.autosize.config.AutoSizeInitializer;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.InitProvider;

/** AutoSize: each activity gets the density of the design width, and sp text keeps the chosen font scale on top. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class AutoSizeTest {

    @Before
    public void startManifestProvider() {
        // the manifest's provider, as the app's own Application would have it started
        Robolectric.setupContentProvider(InitProvider.class);
    }

    @Test
    public void createdActivityIsAdaptedToDesignWidthWithFontScale() {
        RuntimeEnvironment.setFontScale(0.9f); // the smallest level; larger scales go through the non-linear converter of API 34+
        AutoSizeInitializer.INSTANCE.initialize();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = AutoSizeConfig.getInstance().getScreenWidth() / 360f;
        assertEquals(density, metrics.density, 1e-4f);
        TextView text = new TextView(activity);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        assertEquals(16f * density * 0.9f, text.getTextSize(), 0.01f);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesTheLandscapeDesignWidth() {
        AutoSizeInitializer.INSTANCE.initialize();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        assertEquals(640, AutoSizeConfig.getInstance().getDesignWidthInDp());
        assertEquals(AutoSizeConfig.getInstance().getScreenWidth() / 640f,
                activity.getResources().getDisplayMetrics().density, 1e-4f);
    }
}
