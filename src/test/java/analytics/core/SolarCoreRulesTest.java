package analytics.core;

import android.app.Application;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import analytics.core.transport.upload.UploadScheduler;
import analytics.core.util.tools.NetworkTypeRecorder;
import analytics.core.util.tools.PrefsStore;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The analytics core's timer tasks and network listener. */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SolarCoreRulesTest {

    @Test
    public void thePeriodicCheckRunsEveryConfiguredIntervalOrEveryThirtySecondsAndNeitherTaskActsOnceStopped() {
        SdkCore core = SdkCore.SingletonHolder.instance;
        int saved = core.getSdkConfig().intervalSeconds;
        try {
            core.getSdkConfig().intervalSeconds = 15;
            assertEquals(15000, new PeriodicCheckTask(null).interval);
            core.getSdkConfig().intervalSeconds = 0;
            assertEquals(30000, new PeriodicCheckTask(null).interval);

            core.config.stopped = true;
            UploadScheduler.shared.scheduler.setActive(true);
            new PeriodicCheckTask(null).run();
            assertTrue(UploadScheduler.shared.scheduler.active);
            UploadScheduler.shared.scheduler.setActive(false);
            new DeferredInitTask(null).run();
            assertEquals(false, UploadScheduler.shared.scheduler.active);
        } finally {
            core.getSdkConfig().intervalSeconds = saved;
            core.config.stopped = false;
        }
    }

    @Test
    public void theNetworkListenerRecordsWifiAndALostNetwork() throws Exception {
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkStateListener listener = new NetworkStateListener();

        listener.onCapabilitiesChanged(null, wifi);
        long deadline = System.currentTimeMillis() + 5000;
        while (!Integer.valueOf(9).equals(NetworkTypeRecorder.values.get("_network_type"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(9), NetworkTypeRecorder.values.get("_network_type"));

        listener.onLost(null);
        assertEquals(Integer.valueOf(0), NetworkTypeRecorder.values.get("_network_type"));
    }

    @Test
    public void anInstallAlreadySentIsNotSentAgain() throws Exception {
        SdkCore core = SdkCore.SingletonHolder.instance;
        Field context = SdkCore.class.getDeclaredField("context");
        context.setAccessible(true);
        Object savedContext = context.get(core);
        EventDispatcher savedDispatcher = core.dispatcher;
        boolean savedEnabled = EventTracker.SingletonHolder.instance.enabled;
        try {
            context.set(core, RuntimeEnvironment.getApplication());
            core.dispatcher = new EventDispatcher();
            EventTracker.SingletonHolder.instance.enabled = true;
            PrefsStore.putBoolean("install_send", true);

            new AttributionLoader(new AnalyticsLogger()).run();
            CountDownLatch drained = new CountDownLatch(1);
            core.dispatcher.handler.post(drained::countDown);
            assertTrue(drained.await(5, TimeUnit.SECONDS));
            assertEquals(0, core.dispatcher.pending.size());
        } finally {
            core.dispatcher.handler.getLooper().quit();
            context.set(core, savedContext);
            core.dispatcher = savedDispatcher;
            EventTracker.SingletonHolder.instance.enabled = savedEnabled;
        }
    }
}
