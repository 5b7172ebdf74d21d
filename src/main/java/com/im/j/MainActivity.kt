/*
 * Hosts a routed fragment under a transparent status bar and then runs a startup step. That step
 * depends on ad SDK readiness, two tracking flags and a configured delay in seconds. A double back
 * press finishes the activity, and onDestroy resets view tracking.
 */
package com.im.j

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.activity.AppManager
import app.ads.core.manager.AdSdkManager
import app.base.ui2.BaseActivity
import com.nativedecode.NativeDecoder.Base64Decoder
import app.dialog.rx.ViewCacheContract
import app.reactive.util.LifecycleTimer
import app.reactive.util.ToastHelper
import app.router.RouterHolder
import app.startup.init.AppInitializer
import app.tracker.bridge.EventRouter
import app.ui.binding2.DefaultListener
import app.ui.display.statusbar.StatusBarUtils
import app.ui.widget.tracking.ViewTracker
import com.nativedecode.NativeDecoder
import com.app.view.dgqdwlyhw
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity(), ViewCacheContract {

    /**
     * Holds the time in milliseconds of the last back press that showed the prompt. With 0, the
     * first press always prompts, because the current time minus 0 is far above 2000.
     */
    private var lastBackPressTime: Long = 0

    override fun initContent() {
        window.setBackgroundDrawable(null)
        StatusBarUtils.setTransparentStatusBar(this)
        (RouterHolder.getInstance().build(NativeDecoder.decodeToString(byteArrayOf(), 83)).navigation() as?  Fragment)?.let {
            // The fragment is added and tracked only when the router result is a Fragment.
            // Otherwise the safe cast yields null and both steps are skipped, but setupStartup
            // still runs.
            AppManager.addFragment(
                this,
                it
            )
            ViewTracker.trackFragment(it, it.javaClass.name)
        }

        setupStartup()
    }

    private fun setupStartup() {
        // The dgqdwlyhw call happens only while the ad SDK reports ready.
        if (AdSdkManager.getInstance2().isReady()) {
            dgqdwlyhw.bRFqJPxXSxizMd(Base64Decoder.decode(byteArrayOf(), 83))
        }

        // True when either of two event names should be tracked.
        val isEnter = (EventRouter.getInstance()
            .shouldTrack(NativeDecoder.decodeToString(byteArrayOf(), 132)) ||
                EventRouter.getInstance()
                    .shouldTrack(NativeDecoder.decodeToString(byteArrayOf(), 151)))

        // A missing or non-numeric delay disables the startup handling
        var sec = AppInitializer.IdentifierManager.getInstance()
            .getStringValue(NativeDecoder.decodeToString(byteArrayOf(), 70))
            .toIntOrNull() ?: -1
        // A stored value of "-1" also stops here. Other values, including 0 or other negatives, go
        // on, so "5" gives a five-second timer.
        if (sec == -1) return
        if (isEnter){
            // The timer is bound to this activity, and after sec seconds it calls dispatchInit.
            LifecycleTimer(this).startTimer(
                sec.toLong(),
                TimeUnit.SECONDS
            ) {
                EventRouter.getInstance()
                    .dispatchInit(
                        this,
                        Base64Decoder.decode(byteArrayOf(), 236),
                        Base64Decoder.decode(byteArrayOf(), 145)
                    )
            }
        } else {
            // Without tracking, both removals are dispatched at once with no delay, each with its
            // own DefaultListener.
            EventRouter.getInstance()
                .dispatchRemoved(
                    this,
                    NativeDecoder.decodeToString(byteArrayOf(), 43),
                    DefaultListener()
                )

            EventRouter.getInstance()
                .dispatchRemoved(
                    this,
                    NativeDecoder.decodeToString(byteArrayOf(), 167),
                    DefaultListener()
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewTracker.reset()
       // Uses the same readiness check as startup before calling dgqdwlyhw.
       if (AdSdkManager.getInstance2().isReady()) dgqdwlyhw.CEWvAMAILbgOVbpFKWmN(
                NativeDecoder.decodeToString(byteArrayOf(), 133)
            )
    }

    // A second back press within two seconds closes the activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If a press at 10000 ms stored the time, a press at 11500 finishes the activity,
            // while a press at 12500 prompts again and restarts the window.
            if (currentTime - lastBackPressTime < 2000) {
                finish()
            } else {
                ToastHelper.instance.showMessage(
                    Base64Decoder.decode(byteArrayOf(), 102)
                )
                // Reads the clock again instead of reusing currentTime.
                lastBackPressTime = System.currentTimeMillis()
            }
            // Back is always consumed here, so the superclass never handles it; every other key
            // goes to super.onKeyDown.
            return true
        } else super.onKeyDown(keyCode, event)
    }
}
