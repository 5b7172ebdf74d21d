package app.sync.config.job

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.crypto.aes.AppContext
import app.device.AppInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Executors

/**
 * Server time sync through WorkManager: the app's AppInfo (DeviceInfoImpl, as SdkManager.startSdk inits it) starts
 * the session, whose TimeSync enqueues the unique SyncWorker; the worker asks the time server, and as no server url
 * is held the sync gives 0 and the worker enqueues itself again. The unique work name is hidden (""), under which
 * WorkManager keeps no unique work, so the runs are found by the worker's class tag.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeSyncWorkTest {

    @Test
    fun sessionStartRunsTheSyncWorkerWhichRequeuesAfterAFailedSync() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // the device is online: WorkManager's network constraint asks for a validated network
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // as BaseApplication.onProcessCheck initialises WorkManager
        val work = try {
            WorkManager.getInstance(app)
        } catch (notYet: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build())
            WorkManager.getInstance(app)
        }

        AppInfoProvider.instance.getInfo().init(app)

        val first = work.getWorkInfosByTag(SyncWorker::class.java.name).get().single().id
        var infos = emptyList<WorkInfo>()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            infos = work.getWorkInfosByTag(SyncWorker::class.java.name).get()
            // the worker queues its next run before its own run ends: wait for both
            if (infos.any { it.id != first } && infos.single { it.id == first }.state.isFinished) break
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, infos.single { it.id == first }.state)
        assertEquals(WorkInfo.State.ENQUEUED, infos.single { it.id != first }.state)
    }
}
