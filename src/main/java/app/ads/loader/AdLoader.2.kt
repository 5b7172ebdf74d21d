package app.ads.loader

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.ads.splash.PermissionHelper
import app.binding.markers.PermissionChecker
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.SdkManager
import app.feature.api.suspend.SessionViewModel
import app.startup.init.AppInitializer
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AdLoader {

    class ActivityStateProvider(
        private val activity: FragmentActivity
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val data = MutableLiveData<Boolean>()
            activity.lifecycleScope.launchWhenResumed {
                // 启动权限请求过程
                PermissionHelper.requestWithPolicy(activity) { isGranted ->
                    MainScope().launch {
                        data.value = isGranted
                    }
                }
            }
            return AdRequest(
                adType = Base64Decoder.decode(byteArrayOf(), 149),
                timeoutMs = -1,
                wakeUpLockScreen = true,
                ready = data.asFlow(),
                isProactiveRequest = true
            )
        }
    }

    class ContextFlowProvider(
        private val context: Context
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val ready = if (PermissionChecker.shouldRequestPermission(context, SdkManager.getChannel())) {
                flow { emit(true) }
            } else {
                AppInitializer.lazyInstance.readyState.asFlow()
            }
            return AdRequest(
                adType = NativeDecoder.decode(byteArrayOf(), 192),
                timeoutMs = 5000,
                wakeUpLockScreen = false,
                ready = ready
            )
        }
    }

    class FragmentStateProvider(
        private val fragment: Fragment,
        private val loader: AdLoader
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val data = MutableLiveData<Boolean>()
            fragment.lifecycleScope.launchWhenResumed {

                loader.getManagerFrom().info(Base64Decoder.decode(byteArrayOf(), 85) + SessionViewModel.instance.getSessionOrNull()?.isShowPermission())

                PermissionHelper.requestPermissions(
                    fragment = fragment,
                    onGranted = {},
                    onDenied = {
                        MainScope().launch {
                            data.value = true
                        }
                    }
                )
            }
            return AdRequest(
                adType = NativeDecoder.decode(byteArrayOf(), 66),
                timeoutMs = -1,
                wakeUpLockScreen = true,
                ready = data.asFlow()
            )
        }
    }

    class DelayedPermissionJob(
        private val timeoutMillis: Long,
        private val loader: AdLoader,
        private val checkOnly: Boolean,
        private val owner: LifecycleOwner,
        private val callback: Consumer<Boolean>
    ) {
        suspend fun run() {
            delay(timeoutMillis)
            val adType = if (checkOnly) {
                NativeDecoder.decode(byteArrayOf(), 72)
            } else {
                with(loader) { this@DelayedPermissionJob.loader.getTagPrefix() }
            }

            with(loader) {
                loader.startLoad(adType, owner
                ) {
                    refreshState(loader, checkOnly, owner, callback, it)
                }
            }
        }

        private fun refreshState(loader: AdLoader, checkOnly: Boolean, owner: LifecycleOwner, consumer: Consumer<Boolean>, value: Boolean) {
            val adType = if (checkOnly) {
                Base64Decoder.decode(byteArrayOf(), 206)
            } else {
                with(loader) { this@DelayedPermissionJob.loader.getTagSuffix() }
            }
            with(loader) {
                loader.startLoad(adType, owner) {

                    consumer.accept(true)
                }
            }
        }
    }
}
