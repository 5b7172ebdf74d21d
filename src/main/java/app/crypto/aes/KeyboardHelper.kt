package app.crypto.aes

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.nativedecode.NativeDecoder
import com.nativedecode.NativeDecoder.Base64Decoder

/**
 * Utility class for keyboard operations.
 */
object KeyboardHelper {
    /**
     * Force show keyboard for a view
     */
    fun showKeyboard(editText: View) {
        showKeyboardWithFlags(editText, 0)
    }

    /**
     * Force show keyboard for a view with implicit flags
     *
     * @param editText              the editText
     * @param showKeyboardFlags     flag,           #See InputMethodManager.SHOW_IMPLICIT or  InputMethodManager.SHOW_FORCED
     */
    fun showKeyboardWithFlags(editText: View, showKeyboardFlags: Int) {
        val imm = inputMethodManager
        if (imm != null) {
            // Make sure the view is focusable and can receive IME
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            imm.showSoftInput(
                editText,
                showKeyboardFlags,
                object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                            toggleKeyboard()
                        }
                    }
                })
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Force hide keyboard from activity
     */
    fun hideKeyboardFromActivity(activity: Activity) {
        hideKeyboardFromWindow(activity.window)
    }

    /**
     * Force hide keyboard from window
     */
    fun hideKeyboardFromWindow(window: Window) {
        var view = window.getCurrentFocus()
        if (view == null) {
            val decorView = window.getDecorView()
            // Get previous view
            view = decorView.findViewWithTag<View?>(NativeDecoder.decodeToString(byteArrayOf(), 97))
            if (view == null) {
                view = EditText(window.getContext())
                view.setTag(NativeDecoder.decodeToString(byteArrayOf(), 167))
                // Add focus view to layout
                (decorView as ViewGroup).addView(
                    view,
                    0,
                    0
                )
            }
            view!!.requestFocus()
        }
        hideKeyboardFromView(view!!)
    }

    /**
     * Force hide keyboard from a view
     */
    fun hideKeyboardFromView(view: View) {
        val im = inputMethodManager
        if (im != null) {
            im.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    val inputMethodManager: InputMethodManager
        /**
         * Get InputMethodManager
         */
        get() = AppContext.application.getSystemService(
            Base64Decoder.decode(byteArrayOf(), 76)
        ) as InputMethodManager

    /**
     * Toggle keyboard
     */
    fun toggleKeyboard() {
        val imm = inputMethodManager
        if (imm != null) {
            imm.toggleSoftInput(0, 0)
        }
    }

    /**
     * Force toggle keyboard
     */
    fun forceToggleKeyboard() {
        val imm = inputMethodManager
        if (imm != null) {
            //  HIDE_IMPLICIT_ONLY, HIDE_NOT_ALWAYS, SHOW_IMPLICIT, SHOW_FORCED
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }
}
