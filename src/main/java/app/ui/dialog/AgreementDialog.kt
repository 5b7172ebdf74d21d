/*
 * Shows a non-cancelable agreement dialog, 86% of the screen wide, with two buttons. The confirm
 * path accepts only once the checkbox is ticked. Accepting logs an analytics event, emits -1,
 * saves the current time in two preference stores, clears the SDK cache and dismisses. Declining
 * logs another event, emits -2 and dismisses. The binding built in createBinding is used later in
 * onActivityCreated, so it must be created first.
 */
package app.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.rx.CachedViewFragment
import app.base.ui2.AppHolder
import app.base.ui2.ScreenUtils2
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.config.SdkFacade
import app.core.init.AnalyticsLogger
import app.core.init.PrefStore
import app.ui.binding3.AgreementBinding
import app.storage.MmkvPrefs
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

class AgreementDialog : CachedViewFragment() {

    private lateinit var binding: AgreementBinding

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AgreementViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AgreementDialog {
            return AgreementDialog().apply { arguments = Bundle() }
        }
    }

    /**
     * For example, a 1080 px wide screen gives 928.8, which rounds to 929.
     */
    override fun getDialogWidth() = (ScreenUtils2.screenWidth * 0.86f).roundToInt()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AgreementBinding.inflate(inflater, container, false)
        // Despite its name, this button runs the checkbox check and can accept the agreement.
        binding.cancelButton.setOnClickListener {
            confirmAgreement()
        }
        binding.declineButton.setOnClickListener {
            AnalyticsLogger.logEvent(
                Base64Decoder.decode(byteArrayOf(), 177),
                mapOf(NativeDecoder.decode(byteArrayOf(), 30) to Base64Decoder.decode(byteArrayOf(), 49))
            )
            // -2 marks a decline, while acceptAgreement emits -1.
            emitResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.refresh()
        // URL点击必须设置
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.userAgreementText.movementMethod = LinkMovementMethod.getInstance()
        val nativeDecoded = NativeDecoder.decode(byteArrayOf(), 115)
        val codecDecoded = Base64Decoder.decode(byteArrayOf(), 172)
        StringHelpers.decodeWith(byteArrayOf(), 248, codecDecoded, nativeDecoded)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only its buttons can.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun confirmAgreement() {
        if (binding.agreeCheckBox.isChecked) {
            acceptAgreement()
        } else {
            // With the box unchecked, a short toast appears and the dialog stays open.
            Toast.makeText(requireContext(), AppHolder.instance.getText3(R.string.t_q), Toast.LENGTH_SHORT).show()
        }
    }

    private fun acceptAgreement() {
        AnalyticsLogger.logEvent(
            Base64Decoder.decode(byteArrayOf(), 112),
            mapOf(Base64Decoder.decode(byteArrayOf(), 55) to NativeDecoder.decode(byteArrayOf(), 16))
        )
        emitResult(-1)
        // One timestamp is written to both stores, so they hold the same value.
        val now = System.currentTimeMillis()
        MmkvPrefs.getInstance().putLongD(now)
        PrefStore.setLastTime(now)
        SdkFacade.clearCache()
        dismissAllowingStateLoss()
    }
}
