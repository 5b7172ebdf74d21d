/*
 * Sets up MMKV storage as an app init task and installs a new MmkvStore as the value held by
 * PreferenceStore2's instance.
 */
package storage

import android.app.Application
import android.content.Context
import app.ads.prefs.PreferenceStore2
import app.crypto.aes.AppContext
import app.plugin.manager.AppInitTask
import app.plugin.InitPriority
import com.tencent.mmkv.MMKV

class MmkvInitializer : AppInitTask {
	override fun onPause(app: Application) {
	}

	override fun onDestroy(app: Application) {
	}

	override fun initialize(app: Application, activityNameMain: Context, retry: Boolean) {
		// Nothing happens unless retry is true.
		if (!retry) {
			return
		}
		// MMKV is initialized only while it has no root directory, so a repeat call skips
		// initialization.
		if (MMKV.getRootDir().isNullOrEmpty()) {
			MMKV.initialize(AppContext.context)
		}
		PreferenceStore2.instance().setValue(MmkvStore())
	}

	override fun getPriority() = InitPriority.STORAGE.value

	override fun onTrimMemory(app: Application, level: Int) {
	}

	override fun onMainProcess(app: Application, isMainTask: Boolean) {
	}
}
