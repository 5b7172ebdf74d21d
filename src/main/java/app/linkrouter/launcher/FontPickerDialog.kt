/*
 * Shows a full-size, transparent dialog that hosts an ad for a title and relays the ad's event
 * envelopes to a caller's callback. Callers build it through newInstance or create. The options
 * travel in the fragment arguments, while the callback is kept only on the instance. On view
 * creation it closes with result code -2 for an empty title, or for a non-cancelable title with no
 * ad ready; otherwise loadAd hands the container to AdManager and routes events through onAdEvent,
 * and onDismiss sends one final DEFAULT envelope.
 */
package app.linkrouter.launcher

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.common.config.settings.AppConfig
import app.dialog.rx.CachedViewFragment
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.lifecycle.ResultCallback
import app.ads.loader2.AdManager
import app.core.ads.loader.manager.host.HostSurfaceRegistry
import app.ads.banner.Envelope
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.ui.binding3.FontPickerBinding
import app.support.report.LogUtil
import app.support.report.WindowStyler
import app.core.view.fallback.FallbackHandler
import app.visibility.host.VisibilityHost
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

/**
 * Transparent dialog that loads content through [AdManager] and forwards its events to a callback.
 */
class FontPickerDialog : CachedViewFragment() {
    /**
     * Serializable so it can be stored in the fragment arguments and read back by the lazy options
     * property.
     */
    data class DialogOptions(
        val title: String,
        val cancelable: Boolean,
        val fullscreen: Boolean,
        val showCloseButton: Boolean
    ) : java.io.Serializable {
        /**
         * These mutable fields sit outside the constructor, so they are not part of the data class
         * equality or copy. label and backupText are forwarded to the ad only when both are
         * non-empty, and adHidden becomes true once a ShowAds event arrives.
         */
        var label: String? = null
        var backupText: String? = null
        var adHidden: Boolean = false
    }
    private lateinit var fontBinding: FontPickerBinding
    /**
     * Read from the arguments on first access, so it must not be touched before newInstance has
     * set the arguments.
     */
    private val options: DialogOptions by lazy { requireArguments().getSerializable(ARG_OPTIONS) as DialogOptions }
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment recreated by the
     * system starts with no callback and reports nothing.
     */
    private var callback: ResultCallback<Envelope<ReaderState>>? = null

    /**
     * Adapter that narrows an [Envelope] to its inner [EventKind], so callers of [create]
     * receive only the event kind.
     */
    internal class ForwardingConsumer(
        private val delegate: ResultCallback<EventKind>
    ) : ResultCallback<Envelope<ReaderState>> {
        override fun accept(value: Envelope<ReaderState>) {
            delegate.accept(value.eventKind)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        fontBinding = FontPickerBinding.inflate(inflater, parent, false)
        // The loading view is shown only when showCloseButton is set; create ties that flag to
        // cancelable, so create("x", false) hides it from the start.
        fontBinding.loadingView.visibility = if (options.showCloseButton) View.VISIBLE else View.GONE
        return fontBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A zero dim amount leaves the screen behind the dialog undimmed, which matches the
        // transparent background below.
        dialog.window?.setDimAmount(0.0f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { WindowStyler.setImmersiveFlags(it) }

        val title = options.title
        val cancelable = options.cancelable
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 90, builder, title)
        LogUtil.warn(
            NativeDecoder.decode(byteArrayOf(), 84),
            builder.append(Base64Decoder.decode(byteArrayOf(), 168)).append(cancelable).toString()
        )

        // An empty title cannot address any ad, so the dialog closes at once with code -2 before
        // AdManager is touched.
        if (title.isEmpty()) {
            LogUtil.warn(NativeDecoder.decode(byteArrayOf(), 232), NativeDecoder.decode(byteArrayOf(), 3))
            setResultCode(-2)
            dismissAllowingStateLoss()
            return
        }

        // A non-cancelable dialog needs an ad that is already available for this title;
        // otherwise it closes.
        var shouldLoad = true
        if (!cancelable) {
            if (!AdManager.getInstance().hasAd(title)) {
                LogUtil.warn(Base64Decoder.decode(byteArrayOf(), 172), Base64Decoder.decode(byteArrayOf(), 246))
                AdManager.getInstance().isLoaded(title)
                shouldLoad = false
            }
        }

        // Both failure paths use the same -2 code, so a caller cannot tell an empty title from a
        // missing ad by the code alone.
        if (shouldLoad) {
            loadAd(title)
        } else {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getFixedHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        // Combined with MATCH_PARENT width and height, the dialog covers the whole window anchored
        // at the top.
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getTheme(): Int {
        return R.style.ff4
    }

    override fun getBackgroundDrawable(): Drawable {
        // The transparent color resource always exists in the platform, so the non-null assertion
        // holds.
        return ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!
    }

    private fun loadAd(title: String) {
        val adManager = AdManager.getInstance()
        // The registry wraps the binding's container, so createBinding must have run before this,
        // which onViewCreated guarantees.
        val reg = HostSurfaceRegistry(fontBinding.adContainer)
        adManager.loadWithConfig(
            title,
            reg, // ad container host wrapper
            this,
            { ad ->
                ad.setFallbackHandler(FallbackHandler())
                // Both values must be non-empty; with a label and a null backupText, for example,
                // no pair is put on the ad.
                val theLabel = options.label
                val theBackupText = options.backupText
                if (!theLabel.isNullOrEmpty() && !theBackupText.isNullOrEmpty()) {
                    ad.putPair(theLabel, theBackupText)
                }
            },
            { result -> onAdEvent(result) }
        )
    }

    private fun onAdEvent(result: Envelope<ReaderState>) {
        LogUtil.warn(
            NativeDecoder.decode(byteArrayOf(), 102),
            AppConfig.debugInfo() + NativeDecoder.decode(byteArrayOf(), 173) + result
        )
        // If the hosting activity is finishing or destroyed, the event is dropped without reaching
        // the callback and the dialog only closes.
        val host = activity
        if (host != null && (host.isFinishing || host.isDestroyed)) {
            dismissAllowingStateLoss()
            return
        }
        // The callback sees every event before the kind-specific handling, including the ones that
        // then close the dialog.
        callback?.accept(result)

        when (result.eventKind) {
            EventKind.Show -> {
                // Only hosts that implement VisibilityHost have their content hidden when the ad
                // shows; other activities are left as they are.
                if (host is VisibilityHost) {
                    host.setContentVisible(false)
                }
            }

            // Recording adHidden here later changes which response string emitResult puts in the
            // final envelope.
            EventKind.ShowAds -> {
                fontBinding.loadingView.visibility = View.GONE
                options.adHidden = true
                setupCloseListener()
            }

            // Clearing the callback first makes the onDismiss call to emitResult send nothing
            // extra after these closing events.
            EventKind.DISMISS -> {
                callback = null
                dismissAllowingStateLoss()
            }
            EventKind.Transcended -> {
                callback = null
                dismissAllowingStateLoss()
            }

            else -> {
            }
        }
    }

    private fun setupCloseListener() {
        fontBinding.closeView.setOnClickListener {
            LogUtil.warn(NativeDecoder.decode(byteArrayOf(), 172), Base64Decoder.decode(byteArrayOf(), 20))
            // A click always logs but closes the dialog only when fullscreen is set; create always
            // passes fullscreen = false.
            if (options.fullscreen) {
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    /** Sends the final envelope to the callback, if any, and clears it. */
    private fun emitResult() {
        if (callback != null) {
            val response = if (options.adHidden) {
                NativeDecoder.decode(byteArrayOf(), 27)
            } else {
                NativeDecoder.decode(byteArrayOf(), 29)
            }
            // The final envelope carries the title as its ReaderState, with the DEFAULT kind and a
            // response chosen by adHidden.
            val fetchToken = options.title
            val returnEnvelope = Envelope(
                ReaderState(fetchToken),
                EventKind.DEFAULT,
                response
            )
            callback?.accept(returnEnvelope)
        }
        // Cleared unconditionally, so at most one final envelope is sent even if onDismiss runs
        // again.
        callback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every kind of close, including the -2 exits, so a caller still gets a DEFAULT
        // envelope unless an event already cleared the callback.
        emitResult()
    }


    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decode(byteArrayOf(), 97)
        private const val ARG_OPTIONS = "options"

        @JvmStatic
        fun newInstance(
            options: DialogOptions,
            callback: ResultCallback<Envelope<ReaderState>>
        ): FontPickerDialog {
            val dialog = FontPickerDialog()
            dialog.arguments = Bundle().apply { putSerializable(ARG_OPTIONS, options) }
            // Assigned directly on the new instance, after the arguments bundle is set.
            dialog.callback = callback
            return dialog
        }

        @JvmStatic
        fun create(
            title: String,
            cancelable: Boolean = true,
            callback: ResultCallback<EventKind>
        ): FontPickerDialog {
            // showCloseButton mirrors cancelable, so cancelable dialogs show the loading view and
            // non-cancelable ones do not.
            val options = DialogOptions(
                title = title,
                cancelable = cancelable,
                fullscreen = false,
                showCloseButton = cancelable
            )
            // The consumer strips each envelope to its EventKind; for example, the final DEFAULT
            // envelope reaches the caller as just EventKind.DEFAULT.
            return newInstance(options, ForwardingConsumer(callback))
        }
    }
}
