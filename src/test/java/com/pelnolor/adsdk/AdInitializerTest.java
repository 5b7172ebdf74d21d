package com.pelnolor.adsdk;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ad.cache.manager.AdManager;

/** The ad layer's start-up task: only the main process hands the application on; the ad manager then follows the activity in front. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application.class)
public class AdInitializerTest {

    @Test
    public void mainProcessInitialisesTheAdManager() {
        Application app = RuntimeEnvironment.getApplication();
        AdInitializer task = new AdInitializer();

        task.onMainProcess(app, false);
        assertNotSame(app, AdManager.getInstance().getApplication()); // another test's application may still be held

        task.onMainProcess(app, true);
        assertSame(app, AdManager.getInstance().getApplication());

        Activity activity = Robolectric.buildActivity(Activity.class).create().resume().get();
        assertSame(activity, AdManager.getInstance().getCurrentActivity());
    }
}
