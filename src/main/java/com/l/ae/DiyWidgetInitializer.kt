/*
 * Registers a map of widget styles to provider class names and a map of keys to drawable resource
 * ids with RedPackWidgetProvider once app state finishes loading. On a first start in the main
 * process, it observes StateController's live loading flag. Each emission calls
 * onDiyWidgetsLoaded, which ignores true values and, on a false value, initializes AdError2,
 * builds both maps and stores them on the provider. The registered flag turns later emissions into
 * no-ops, so registration happens at most once per instance. The remaining lifecycle hooks do
 * nothing.
 */
package com.l.ae

import android.app.Application
import android.content.Context
import app.analytics.util.AppLogger
import app.binding.main.AdError2
import app.binding.markers.BindingMarker
import app.plugin.manager.AppInitTask
import com.nativedecode.NativeDecoder.Base64Decoder
import app.state.monitor.StateController
import widget.provider.RedPackWidgetProvider
import com.nativedecode.NativeDecoder
import com.f.ojj.LauncherIconProvider
import com.elbelix.icons.DefaultIconProvider
import com.app.icon.IconDrawableProvider
import com.yzs.phonefont.R

class DiyWidgetInitializer : AppInitTask, BindingMarker {

    /**
     * Becomes true only after both maps are stored, and guards against repeated observer
     * emissions.
     */
    private var registered = false
    override fun getPriority(): Int = 1

    override fun onTrimMemory(application: Application, mode: Int) {
    }

    override fun onPause(application: Application) {
    }

    override fun onDestroy(application: Application) {
    }

    override fun onMainProcess(application: Application, isFirstStart: Boolean) {
        // Only first starts attach the observer. On any other start, nothing here sets the
        // provider maps.
        if (!isFirstStart) return
        // observeForever has no lifecycle owner, so this observer is never removed automatically
        // and keeps receiving values after registration.
        StateController.getLiveState().observeForever {
            onDiyWidgetsLoaded(this, application, it)
        }
    }


    override fun initialize(application: Application, installer: Context, isFirst: Boolean) {
    }

    companion object {

        private fun onDiyWidgetsLoaded(
            diyWidgetInitializer: DiyWidgetInitializer,
            application: Application,
            loading: Boolean
        ) {
            if (diyWidgetInitializer.registered) {// Should not run one more time.
                return
            }
            // A true value means state is still loading. For a sequence of true and then false,
            // registration happens once, on the false.
            if (!loading) {
                AdError2.initialize(application)

                // Keys map to fully qualified provider class names, which RedPackWidgetProvider
                // receives as strings rather than classes.
                val diyWidMap = hashMapOf(
                    Base64Decoder.decodeToString(byteArrayOf(), 167) to LauncherIconProvider::class.java.name,
                    Base64Decoder.decodeToString(byteArrayOf(), 46) to IconDrawableProvider::class.java.name,
                    Base64Decoder.decodeToString(byteArrayOf(), 129) to DefaultIconProvider::class.java.name
                )
                // Pairs decoded keys with drawable resource ids for the provider to look up.
                val diyWidDrawableMap = hashMapOf(
                    NativeDecoder.decodeToString(byteArrayOf(),92) to R.drawable.fla,
                    NativeDecoder.decodeToString(byteArrayOf(),59) to R.drawable.vsa,
                    NativeDecoder.decodeToString(byteArrayOf(),186) to R.drawable.c3_
                )

                // Register the widget styles and their drawables
                AppLogger.debugTrace(
                    "WidgetManager",
                    "regisDiyWidget : diyWidMap size : ${diyWidMap.size}" + "diyWidDrawableMap size :${diyWidDrawableMap.size}"
                )
                // Both static fields are replaced outright, not merged with existing entries.
                RedPackWidgetProvider.widgetStyles = diyWidMap
                RedPackWidgetProvider.widgetImageResIds = diyWidDrawableMap
                // This is set last, so if an earlier step throws, the next false emission tries
                // again.
                diyWidgetInitializer.registered = true
            }
        }


    }
}
