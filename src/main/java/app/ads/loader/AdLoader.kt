package app.ads.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.splash.DelayedRunner
import app.ads.splash.LaunchGate
import app.ads.splash.PermissionHelper
import app.binding.mapper3.WallpaperStateManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.core.init.SdkManager
import app.feature.api.suspend.SessionViewModel
import app.feature.config.PowerState
import app.filter.tags.ReaderState
import app.remote.config.AppConfig
import app.security.root.RootChecker
import app.ui.binding2.DefaultListener
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AdLoader {
    object FlowStateFactory : () -> AdRequest {
        override fun invoke(): AdRequest {
            return AdRequest(
                adKey = Base64Decoder.decode(byteArrayOf(), 246),
                timeout = DelayedRunner.instance.delayMillis,
                interstitial = false,
                paywallFlow = PowerState.instance.powerFlow().asFlow()
            )
        }
    }

    class ResumedFlowFactory(
        private val fragment: Fragment,
        private val adLoader: AdLoader
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            AnalyticsLogger.logEvent(
                eventName = Base64Decoder.decode(byteArrayOf(), 0x85),
                params = mapOf(
                    NativeDecoder.decodeToString(byteArrayOf(), 5) to Base64Decoder.decode(byteArrayOf(), 0x89)
                )
            )

            val flagLiveData = MutableLiveData<Boolean>()

            fragment.lifecycleScope.launchWhenResumed {
                // Shows the ad once the fragment is resumed; the callback reports progress through the flag
                getManagerFrom(adLoader).showAd(fragment.requireActivity(), LoadingStateCallback(flagLiveData))
            }

            return AdRequest(
                adKey = Base64Decoder.decode(byteArrayOf(), 0x6B),
                timeout = -1L,
                interstitial = true,
                paywallFlow = flagLiveData.asFlow()
            )
        }
    }

    class ResumedStateFactory(
        private val activity: FragmentActivity,
        private val adLoader: AdLoader
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val flagLiveData = MutableLiveData<Boolean>()

            activity.lifecycleScope.launchWhenResumed {
                if (RootChecker.instance.checkSystemFlag()) {
                    val config: AppConfig? = SessionViewModel.instance.sessionOrNull
                    if (config?.showWallpaperValue == NativeDecoder.decodeToString(byteArrayOf(), 108)) {
                        MainScope().launch {
                            WallpaperStateManager.instance.applyWallpaper(activity)
                            WallpaperStateManager.instance.observeActiveState()
                                .observe(activity) { flag ->
                                    setObservedValue(
                                        logicFlagLiveData = flagLiveData,
                                        activity = activity,
                                        flag = flag
                                    )
                                }
                        }
                    } else {
                        getManagerFrom(adLoader).getAdInfo(NativeDecoder.decodeToString(byteArrayOf(), 68))
                        flagLiveData.value = true
                    }
                } else {
                    flagLiveData.value = true
                }
            }

            return AdRequest(
                adKey = Base64Decoder.decode(byteArrayOf(), 0x80),
                timeout = -1L,
                interstitial = true,
                paywallFlow = flagLiveData.asFlow()
            )
        }

        private fun setObservedValue(
            logicFlagLiveData: MutableLiveData<Boolean>,
            activity: FragmentActivity,
            flag: Boolean?
        ) {
            if (flag != null) {
                logicFlagLiveData.value = flag
                WallpaperStateManager.instance.requestWallpaper(activity)
            }
        }
    }



    class LoadingStateCallback(
        private val data: MutableLiveData<Boolean>
    ) : DefaultListener() {
        override fun onBegin(state: ReaderState) {
            super.onBegin(state)
            data.value = false
        }

        override fun onEnter(state: ReaderState) {
            super.onEnter(state)
            data.value = true
        }
    }


    object FlowStateProvider : () -> AdRequest {
        override fun invoke(): AdRequest {
            return AdRequest(
                adKey = NativeDecoder.decodeToString(byteArrayOf(), 242),
                timeout = LaunchGate.instance.delayMillis,
                interstitial = false,
                paywallFlow = flow {
                    PermissionHelper.instance.updateTimeout()
                    AdManager.instance.handleIntercept()
                    SdkManager.runPendingInit()
                    emit(true)
                }
            )
        }
    }
}
