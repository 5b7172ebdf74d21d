package app.binding.mapper

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.whenResumed
import app.live.viewmodel.BaseBindingFragment
import app.auth.gate.AuthGate
import app.ads.splash.PermissionHelper
import app.binding.loading.mapper.layout.LoadingPanelBinding as VrsBinding
import app.progress.viewmodel.ProgressViewModel
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.init.AnalyticsLogger
import app.ads.AdManager
import app.flow.extensions.launchCoroutine
import app.log2.Log2
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Dispatchers

/**
 * Shows a loading panel while the view model runs its steps, then finishes the host activity with
 * a fade; it serves as the AuthGate by handing out its host activity.
 */
class LaunchFragment : BaseBindingFragment<VrsBinding, ProgressViewModel>(),
    AuthGate {
    companion object {
        @JvmField
        val logTag: String = Base64Decoder.decode(byteArrayOf(), 231)
    }

    /**
     * Starts two coroutines that run independently, so nothing orders the background logging
     * against the steps on the main thread; it also observes progress and blocks the back key.
     */
    override fun onLoadData() {
        AdManager.destroyAd()

        // 后台独立协程
        launchCoroutine {
            Log2.info(NativeDecoder.decode(byteArrayOf(), 238))
            AnalyticsLogger.logEvent(
                Base64Decoder.decode(byteArrayOf(), 67),
                mapOf(NativeDecoder.decode(byteArrayOf(), 161) to NativeDecoder.decode(byteArrayOf(), 151))
            )
            val first = Base64Decoder.decode(byteArrayOf(), 91)
            val second = Base64Decoder.decode(byteArrayOf(), 3)
            // The second decoded value is passed before the first, so keep this argument order
            // when editing.
            StringHelpers.dispatch(byteArrayOf(), 79, second, first)
            PermissionHelper.recordFirstLaunch()
        }

        // 主线程执行全部步骤，完成后关闭页面
        launchCoroutine(Dispatchers.Main) {
            // The fragment passes itself, so the steps can call back into it, for example through
            // hostActivity().
            val success = viewModel.runAllSteps(this@LaunchFragment)
            if (success) {
                // whenResumed suspends until the lifecycle is at least RESUMED, so the activity is
                // never finished while paused; if the fragment is destroyed first, the block is
                // cancelled.
                whenResumed {
                    getStatusCode()
                    finishWithTransition()
                }
            } else {
                // 失败时直接关闭
                whenResumed {
                    finishWithTransition()
                }
            }
        }

        // 观察进度
        viewModel.progress.observe(this) { progress ->
            showProgress(progress)
        }

        // 拦截系统返回键
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                // The callback is enabled and its body is empty, so back presses are consumed
                // while it stays registered, which lasts as long as the activity.
                override fun handleOnBackPressed() {
                    // 不响应返回键
                }
            })
    }

    /**
     * 进度更新时刷新 UI（百分比 + 进度条）
     */
    private fun showProgress(current: Float) {
        // Progress is truncated, not rounded: 42.9 shows as "42%" and sets the bar to 42.
        binding.titleText.text = "${NativeDecoder.decode(byteArrayOf(), 65)}${current.toInt()}%"
        binding.progressBar.progress = current.toInt()
    }

    /**
     * 快速退出并展示简单的淡入淡出效果
     */
    private fun finishWithTransition() {
        AnalyticsLogger.logEvent(
            Base64Decoder.decode(byteArrayOf(), 240),
            mapOf(Base64Decoder.decode(byteArrayOf(), 227) to Base64Decoder.decode(byteArrayOf(), 137))
        )
        // requireActivity throws if the fragment is no longer attached.
        val activity = requireActivity()
        activity.finish()
        // This must follow finish() directly so the fade applies to the closing transition.
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Fails with IllegalStateException when called while the fragment is detached.
     */
    override fun hostActivity(): FragmentActivity {
        return requireActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged after super.onDestroy(), so it fires even though the fragment is already torn
        // down.
        AnalyticsLogger.logEvent(
            Base64Decoder.decode(byteArrayOf(), 26),
            mapOf(Base64Decoder.decode(byteArrayOf(), 71) to NativeDecoder.decode(byteArrayOf(), 249)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
