/*
 * Builds styled, tappable text for an agreement screen and publishes it through three LiveData
 * fields. refresh runs the three update methods in turn. Each method assembles a
 * SpannableStringBuilder and assigns it to its LiveData, so observers get a fresh value on every
 * call. The user agreement and privacy texts come from string resources and pass through
 * buildSpannable, which turns two decoded phrases into links that log an analytics message and
 * then start feedback or bug-report sending. The version text appends the app name to a decoded
 * prefix and styles the name with PlainLinkSpan.
 */
package app.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.core.init.SdkManager
import app.http.cache.ThemeColor
import app.lifecycle2.BaseViewModel
import app.support.report.FeedbackSender
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class AgreementViewModel : BaseViewModel() {

    /**
     * Draws its range underlined in the accent color from ThemeColor. On a tap it first clears the
     * TextView highlight so no tinted box stays around the pressed text, then runs the action.
     */
    private class ClickableLinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                widget.highlightColor = Color.TRANSPARENT
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ThemeColor.resolveAccentColor(AppHolder.instance.application)
            ds.isUnderlineText = true
        }
    }

    /**
     * Each field holds the latest built text. Assigning value must happen on the main thread, so
     * the update methods below must be called from it.
     */
    val versionText: MutableLiveData<CharSequence> = MutableLiveData()
    val userAgreementText: MutableLiveData<CharSequence> = MutableLiveData()
    val privacyText: MutableLiveData<CharSequence> = MutableLiveData()

    fun refresh() {
        updateVersionText()
        updateUserAgreementText()
        updatePrivacyText()
    }

    fun reset() {
    }

    fun updateVersionText() {
        // The span covers the app name only where indexOf finds it first. If the decoded prefix
        // already contains that name, the styling lands on the prefix instead.
        val baseText = NativeDecoder.decodeToString(byteArrayOf(),23) + SdkManager.getAppName()
        val spannable = SpannableStringBuilder(baseText)
        applyLinkSpan(spannable, SdkManager.getAppName().toString()) {

       }
        versionText.value = spannable
    }

    fun updateUserAgreementText() {
        val template =  AppHolder.instance.getText3(R.string.f3l)
        userAgreementText.value = buildSpannable(template)
    }

    fun updatePrivacyText() {
        val template = AppHolder.instance.getText3(R.string.sc)
        privacyText.value = buildSpannable(template)
    }

    fun buildSpannable(template: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(template)

        // Each phrase is linked only at its first occurrence. A template that lacks a phrase keeps
        // that part as plain text, and the other link is still applied.
        applyClickableSpan(spannable, NativeDecoder.decodeToString(byteArrayOf(),86)) {
            AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(),225))
            FeedbackSender.sendFeedback()
        }

        applyClickableSpan(spannable, Base64Decoder.decode(byteArrayOf(),214)) {
            AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(),219))
            FeedbackSender.sendBugReport()
        }

        return spannable
    }

    private fun applyClickableSpan(
        spannable: SpannableStringBuilder,
        target: String,
        action: () -> Unit
    ) {
        // For example, the target "Terms" in "Read Terms" gives start 5 and end 10. With
        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge later falls outside the span.
        val start = spannable.indexOf(target)
        if (start == -1) return
        val end = start + target.length
        spannable.setSpan(ClickableLinkSpan(action), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    private fun applyLinkSpan(
        spannable: SpannableStringBuilder,
        target: String,
        action: () -> Unit
    ) {
        val start = spannable.indexOf(target)
        if (start == -1) return
        val end = start + target.length
        spannable.setSpan(PlainLinkSpan(action), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Unlike ClickableLinkSpan, this span leaves the highlight color as it is. Color.parseColor
     * throws IllegalArgumentException if the decoded string is not a valid color.
     */
    private class PlainLinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(NativeDecoder.decodeToString(byteArrayOf(),219))
            ds.isUnderlineText = true
        }
    }

}
