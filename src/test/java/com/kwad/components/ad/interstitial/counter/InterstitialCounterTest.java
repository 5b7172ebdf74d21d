package com.kwad.components.ad.interstitial.counter;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Kuaishou interstitial show counter keeps its count as JSON in the preferences, through its JSON adapter. Its
 * hidden keys are "" (the one key holds the last field written, the count) and so is its date pattern: every two
 * times format to "", so all shows fall on "the same day" and the count goes on from what is stored.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class InterstitialCounterTest {

    @Test
    public void eachShowIsCounted() {
        assertEquals(0, DailyShowCount.getShowCount());

        DailyShowCount.recordShow(RuntimeEnvironment.getApplication());
        DailyShowCount.recordShow(RuntimeEnvironment.getApplication());

        assertEquals(2, DailyShowCount.getShowCount());
    }
}
