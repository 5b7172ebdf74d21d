package app.binding.mapper3

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.drag.WallpaperBackground
import com.k.jws.DrawableWallpaperService

/**
 * State of the app's live wallpaper: what it draws ([controller]), whether it is the wallpaper set on the device,
 * and the offer to set it.
 */
object WallpaperStateManager {

    val instance: WallpaperStateManager
        get() = this

    var controller: WallpaperBackground? = null

    private val activeState = MutableLiveData<Boolean>()

    fun observeActiveState(): LiveData<Boolean> = activeState

    /** The wallpaper engine's surface is up. */
    fun markActive() {
        activeState.postValue(true)
    }

    fun updateWallpaperStatus(context: Context) {
        activeState.postValue(isWallpaperSetToApp(context))
    }

    fun isWallpaperSetToApp(context: Context): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName

    /** The offer has its answer: the engine gets the holder of what it draws (the device's wallpaper behind it), made once. */
    fun requestWallpaper(activity: Activity) {
        if (controller == null) controller = WallpaperBackground.Builder(activity).build()
    }

    /** Opens the system picker on the app's wallpaper service, unless it is set already. */
    fun applyWallpaper(activity: Activity) {
        if (isWallpaperSetToApp(activity)) {
            markActive()
            return
        }
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(activity, DrawableWallpaperService::class.java)
        )
        runCatching { activity.startActivity(intent) }
    }
}
