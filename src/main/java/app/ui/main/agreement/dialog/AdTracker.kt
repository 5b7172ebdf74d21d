/*
 * Shows a non-cancelable agreement dialog bound to an activity-scoped AgreementViewModel.
 * createBinding inflates the layout and wires both buttons, and it must assign the lateinit
 * binding9 before onActivityCreated reads it. onActivityCreated then attaches and refreshes the
 * ViewModel and makes both text views follow links. The play button runs an animation, waits, logs
 * an event, emits a positive result, stores the current time twice, clears the SDK cache and
 * dismisses. The close button logs an event, emits a negative result and dismisses.
 */
package app.ui.main.agreement.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.rx.CachedViewFragment
import app.base.ui2.ScreenUtils2
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.sdk.common.AnalyticsLogger
import app.core.init.PrefStore
import app.config.SdkFacade
import app.ui.binding3.DialogBinding
import app.storage.MmkvPrefs
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import kotlin.math.roundToInt

class AdTracker : CachedViewFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AdTracker {
            val args = Bundle()
            return AdTracker().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding9: DialogBinding

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance;
     * created on first access, which needs the fragment attached or requireActivity throws.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(AgreementViewModel::class.java)
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 1080 × 0.86 = 928.8, rounded to 929.
        return (ScreenUtils2.screenWidth * 0.86f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding9.viewModel = viewModel
        viewModel.refresh()

        // 设置可点击的链接
        binding9.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding9.privacyText.movementMethod = LinkMovementMethod.getInstance()

        val nativeText = NativeDecoder.decodeToString(byteArrayOf(), 204)
        val base64Text = Base64Decoder.decode(byteArrayOf(), 11)
        StringHelpers.applyDecoded(byteArrayOf(), 88, base64Text, nativeText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so it closes through the
        // button handlers.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views releases references into the destroyed layout, so a recreated view
        // is looked up afresh.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache26.clear()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding9 = DialogBinding.inflate(inflater, container, false)

        binding9.playButton.setOnClickListener {
            playAnimationAndDismiss()
        }

        binding9.closeButton.setOnClickListener {
            AnalyticsLogger.logEvent(
                NativeDecoder.decodeToString(byteArrayOf(), 138),
                mapOf(NativeDecoder.decodeToString(byteArrayOf(), 229) to NativeDecoder.decodeToString(byteArrayOf(), 109))
            )
            emitResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        return binding9
    }

    private fun playAnimationAndDismiss() {
        viewScope.launch(Dispatchers.Main) {
            binding9.animationView.playAnimation()

            // The 500 ms pause lets the animation show before the dialog closes; delay suspends
            // without blocking the main thread.
            delay(500)

            trackAndDismiss()
        }
    }

    private fun trackAndDismiss() {
        AnalyticsLogger.logEvent(
            NativeDecoder.decodeToString(byteArrayOf(), 11),
            mapOf(NativeDecoder.decodeToString(byteArrayOf(), 121) to Base64Decoder.decode(byteArrayOf(), 222))
        )

        emitResult(DialogInterface.BUTTON_POSITIVE)

        // One timestamp is written to both stores so they hold the same value.
        val currentTime = System.currentTimeMillis()
        MmkvPrefs.getInstance().setLongD(currentTime)
        PrefStore.setLastTime(currentTime)
        SdkFacade.clearCache()

        // Allows dismissal even after state is saved, as when the delayed coroutine finishes while
        // the activity is stopping.
        dismissAllowingStateLoss()
    }

    @JvmField
    var viewCache26: MutableMap<Int, View> = LinkedHashMap()

    override fun findCachedView(resId: Int): View? {
        // A found view is cached by id; if there is no view or no match, the non-local return
        // gives null without caching, so a later call retries.
        return viewCache26.getOrPut(resId) {
            view?.findViewById(resId) ?: return null
        }
    }
}
