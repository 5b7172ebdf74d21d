package app.linkrouter.launcher

import android.app.Activity
import ads.lifecycle.loader.AdLauncher
import app.ads.banner.NoticeType
import app.filter.tags.EventKind
import app.lifecycle.ResultCallback

/**
 * Opens a url page for LaunchActivity through the ad page launcher (NativeRenderActivity) and tells how it goes:
 * shown is Success, a failure Exception, the page closed Shutdown, the page expired Terminate.
 */
object UrlLauncher {
    fun launchUrl(activity: Activity, url: String, callback: ResultCallback<NoticeType?>) {
        AdLauncher.launchUrl(activity, url, callback = ResultCallback { envelope ->
            callback.accept(
                when (envelope.eventKind) {
                    EventKind.SHOWN -> NoticeType.Success
                    EventKind.FAILED, EventKind.LOAD_FAILED, EventKind.SHOW_FAILED -> NoticeType.Exception
                    EventKind.CLOSED -> NoticeType.Shutdown
                    EventKind.EXPIRED -> NoticeType.Terminate
                    else -> null
                }
            )
        })
    }
}
