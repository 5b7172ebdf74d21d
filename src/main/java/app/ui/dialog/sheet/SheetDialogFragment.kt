/*
 * Shows a full-width, full-height dialog pinned to the top with a white background, holding a
 * toolbar above a web page fragment. Once the activity is created, it reads title, url and
 * subtitle from the arguments. It then sets the toolbar title and makes the navigation button
 * dismiss the dialog. Next it builds the web fragment through WebViewNavigator and adds it to the
 * container. Each dismissal, whether from the toolbar or elsewhere, emits result 1 through the
 * base class.
 */
package app.ui.dialog.sheet

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.dialog.rx.CachedViewFragment
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ui.binding3.DialogBinding3
import app.support.report.WindowStyler
import app.ui.container.WebViewNavigator
import com.nativedecode.NativeDecoder

open class SheetDialogFragment : CachedViewFragment() {
    /**
     * Assigned in createBinding and read in onActivityCreated, so createBinding must run first or
     * access throws.
     */
    private lateinit var binding: DialogBinding3
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var subtitle: String = ""

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val fixedHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getTheme(): Int {
        return com.yzs.phonefont.R.style.ff4
    }

    override val gravity: Int get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getBackgroundDrawable(): Drawable {
        // The non-null assertion throws if the color drawable cannot be resolved.
        return ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogBinding3.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar styling is skipped when there is no dialog or window.
        dialog?.window?.let { WindowStyler.applyTransparentStatusBar(it) }

        // If arguments are null, the field keeps its current value; if the bundle lacks the key,
        // the field becomes the empty default instead.
        title = arguments?.getString(NativeDecoder.decode(byteArrayOf(), 153),"") ?: title
        url = arguments?.getString(NativeDecoder.decode(byteArrayOf(), 142),"") ?: url
        subtitle = arguments?.getString(Base64Decoder.decode(byteArrayOf(), 72),"") ?: subtitle

        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Create the web page fragment
        val webFragment = WebViewNavigator.getService(
            requireContext(),
            WebViewNavigator.LaunchParams(
                url = url,
                title = title,
                extra = subtitle
            )
        )

        // Set it to container, unless the container already holds the restored one
        if (childFragmentManager.findFragmentById(binding.container.id) == null) childFragmentManager.beginTransaction()
            .add(binding.container.id,webFragment,NativeDecoder.decode(byteArrayOf(), 121))
            .commit()

    }

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 234)

        @JvmStatic
        fun newInstance() = SheetDialogFragment()
    }

    /**
     * Runs on every dismissal, including the toolbar navigation click, so the result is emitted
     * each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        emitResult(1)
    }
}
