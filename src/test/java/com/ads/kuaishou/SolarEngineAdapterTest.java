package com.ads.kuaishou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import analytics.core.EventTracker;
import analytics.core.SdkCore;
import analytics.core.event.AnalyticsEvent;
import analytics.core.event.EventType;
import app.analytics.AnalyticsManager;
import app.analytics.EventModuleManager;
import app.analytics.util.KeyValueStore;
import app.cache.pages.InitManager;
import app.ads.core.manager.AdSdkManager;
import app.di.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The SolarEngine adapter as the analytics module manager loads it (its module list is read from asset XML under a
 * hidden tag name, "", so the test hands the class name to loadModule): the bus's start hands it the buy channel, it
 * starts the SDK core, the core replays the attribution the SDK kept and the app's attribution listener (set through
 * ServiceLocator's AttributionService) hears the end; an event sent on the bus then reaches the SDK's dispatcher.
 * The core registers its activity lifecycle tracker: an activity that stops (the exit time is kept) and comes back
 * more than 30 s later starts a new session (a start event, the new session id kept in the SDK's preferences).
 * The core starts once a JVM (EventTracker.started), so both jobs run in this one test.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SolarEngineAdapterTest {

    /** The adapter's buy-channel handler stays in the process-wide InitManager: every later bus event (recordKeyBehavior)
     *  would reach it and write the hidden key ("") that the Talmetec core reads its report period from. */
    @After
    public void dropTheAdaptersHandler() throws Exception {
        Field handlers = InitManager.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        synchronized (InitManager.getInstance()) {
            ((Map<?, ?>) handlers.get(InitManager.getInstance())).clear();
        }
    }

    @Test
    public void theAdapterStartsTheSdkTheAttributionReachesTheAppAndAnEventAndANewSessionReachTheSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeyValueStore.init2(app);
        AdSdkManager.getInstance2().applicationAttachBaseContext(app, app);
        app.getSharedPreferences("solar_engine", Context.MODE_PRIVATE).edit()
                .putString("attribution_cache", "{\"channel\":\"store\"}").commit();
        CountDownLatch attributed = new CountDownLatch(1);
        ServiceLocator.navigator.setAttributionListener(attributed::countDown);

        EventModuleManager modules = EventModuleManager.getInstance();
        modules.applicationAttachBaseContext(app, app);
        Method load = EventModuleManager.class.getDeclaredMethod("loadModule", String.class);
        load.setAccessible(true);
        assertEquals(true, load.invoke(modules, "com.ads.kuaishou.SolarEngineAdapter"));
        AnalyticsManager.obtain().init();

        assertTrue(EventTracker.SingletonHolder.instance.started.get());
        assertTrue(attributed.await(5, TimeUnit.SECONDS));

        AnalyticsManager.obtain().event("font_applied", new HashMap<>());
        AnalyticsEvent seen = null;
        long deadline = System.currentTimeMillis() + 5000;
        while (seen == null && System.currentTimeMillis() < deadline) {
            synchronized (SdkCore.SingletonHolder.instance.dispatcher.pending) {
                for (AnalyticsEvent event : SdkCore.SingletonHolder.instance.dispatcher.pending) {
                    if ("font_applied".equals(event.name)) seen = event;
                }
            }
            Thread.sleep(20);
        }
        assertEquals(EventType.TRACK_EVENT_TYPE_CUSTOM_EVENT, seen == null ? null : seen.type);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        assertNotEquals(-1L, app.getSharedPreferences("solar_engine", Context.MODE_PRIVATE).getLong("exit_app_time", -1L));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        String before = SdkCore.SingletonHolder.instance.sessionId;
        screen.start().resume();
        String session = SdkCore.SingletonHolder.instance.sessionId;
        assertNotEquals(before, session);
        boolean started = false;
        deadline = System.currentTimeMillis() + 5000;
        while (!(started && session.equals(app.getSharedPreferences("solar_engine", Context.MODE_PRIVATE)
                .getString("_session_id", ""))) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            synchronized (SdkCore.SingletonHolder.instance.dispatcher.pending) {
                for (AnalyticsEvent event : SdkCore.SingletonHolder.instance.dispatcher.pending) {
                    started |= event.type == EventType.TRACK_EVENT_TYPE_APPLICATION_START;
                }
            }
        }
        assertTrue(started);
        assertEquals(session, app.getSharedPreferences("solar_engine", Context.MODE_PRIVATE).getString("_session_id", ""));
    }
}
