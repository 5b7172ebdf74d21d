/*
 * Lets the user type or edit a text, prefilled from an intent extra, then either submit it to open
 * a web page or keep it for a widget. Setup asks ActivityTracker to finish other activities, hides
 * both action bars, makes the window fullscreen and transparent, logs the initial text, puts the
 * cursor at the end and shows the keyboard after a 500 ms delay. The search key and the submit
 * button both run submitInput, which passes the text through SdkInitializer.appendToBase and
 * closes the screen only when that yields a non-empty result. The back button stores the text for
 * the widget before finishing.
 */
package com.app.input

import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.binding.logging.JsonLogger
import app.login.ui.impl.SessionStore
import app.autosize.config.AirQuality as ActivityTracker
import app.core.base.mvvm.AnalyticsLogger
import app.binding.base.BaseActivity
import app.crypto.aes.KeyboardHelper
import app.crypto.aes.WindowUtil
import app.ui.layout.DialogBaseBinding as AirQuality
import app.lifecycle.dispatch.SdkInitializer
import app.widget.settings.helper.WidgetHelper
import com.ixletro.WebPageActivity
import com.ixletro.WidgetUpdateProvider
import com.nativedecode.NativeDecoder
import com.qq.e.base.IBase
import com.yzs.phonefont.R

class InputActivity :
    BaseActivity<AirQuality, AnalyticsLogger>(),
    IBase {
    /**
     * Created on the main thread during activity setup, so it uses the main looper and the delayed
     * keyboard runnable runs on the UI thread.
     */
    private val handler = Handler()

    override fun getLayoutId(): Int = R.layout.wwo

    override fun createViewModel(): AnalyticsLogger =
        ViewModelProvider(this)[AnalyticsLogger::class.java]

    override fun readIntentAndSetup(savedInstanceState: Bundle?) {
        ActivityTracker.getInstance().finishOtherActivities(this)

        // Show the keyboard once the layout has settled
        handler.postDelayed(object : Runnable {
            override fun run() {
                KeyboardHelper.showKeyboard(binding.inputField)
            }
        }, 500)

        actionBar?.hide()
        supportActionBar?.hide()

        WindowUtil.setFullscreenTransparent(window)

        // A null intent or a missing extra falls back to an empty string, so the field starts
        // blank and the selection below is 0.
        val initialText = intent?.getStringExtra(NativeDecoder.decodeToString(byteArrayOf(), 24)) ?: ""
        JsonLogger.logWithDefaults(
            SessionStore,
            Base64Decoder.decode(byteArrayOf(), 135),
            StringHelpers.appendDecodedText(byteArrayOf(), 85, StringBuilder(), initialText),
        )
        binding.inputField.setText(initialText)
        val len = binding.inputField.text?.length ?: 0
        // Puts the cursor after the prefilled text; for "abc" the length is 3, so typing continues
        // at the end.
        binding.inputField.setSelection(len)
    }

    override fun initViews() {
        binding.backButton.setOnClickListener {
            storeText()
            finish()
        }

        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action even when submitInput fails, so the
                // screen stays open with its toast.
                if (submitInput()) finish()
                true
            } else {
                // Any other editor action returns false and keeps its default handling.
                false
            }
        }

        binding.submitButton.setOnClickListener {
            if (submitInput()) finish()
        }
    }

    override fun observeViewModel() {}

    /** Opens the page for the user input; shows a toast and returns false when nothing is resolved */
    private fun submitInput(): Boolean {
        val userText = binding.inputField.text.toString()
        val base = SdkInitializer.appendToBase(userText)
        // A null and an empty result are treated the same: a toast is shown and the screen stays
        // open.
        return if (base.isNullOrEmpty()) {
            Toast.makeText(
                this,
                Base64Decoder.decode(byteArrayOf(), 155),
                Toast.LENGTH_SHORT,
            ).show()
            false
        } else {
            WebPageActivity.startActivity(this, base, userText, 2)
            true
        }
    }

    /** Hands the current input to WidgetUpdateProvider and triggers an update */
    private fun storeText() {
        val text = binding.inputField.text.toString()
        // The source is set before the update so that the update sees the new text.
        WidgetUpdateProvider.setSource(text)
        WidgetHelper.update()
    }

    companion object {
        /**
         * Exposes the value as a plain static field for Java callers instead of a companion
         * getter.
         */
        @JvmField
        val textConstant: String = Base64Decoder.decode(byteArrayOf(), 132)
    }
}
