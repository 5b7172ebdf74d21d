package app.ui.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.nativedecode.NativeDecoder.oqNCfV
import com.nativedecode.NativeDecoder.oOO0ooOo

/**
 * Removes itself from the parent.
 */
fun View.removeFromParent(): Boolean {
    val parent = parent
    if (parent is ViewGroup) {
        parent.removeView(this)
        return true
    }
    return false
}


fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

inline fun View.hideKeyboard() {
    // access the input method manager
    (context.getSystemService(oOO0ooOo.oOO0ooOo(byteArrayOf(), 211)) as InputMethodManager)
        // hide the soft keyboard from the token of the current focused view
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Modifies the view's layout params.
 */
inline fun View.modifyLayoutParams(
    crossinline params: (ViewGroup.LayoutParams).() -> ViewGroup.LayoutParams
): ViewGroup.LayoutParams? = layoutParams?.run { params() }?.also {
    layoutParams = it
    requestLayout()
}

/**
 * Runs action with `adapterPosition` if `adapterPosition` is not `NO_POSITION`.
 */
inline fun RecyclerView.ViewHolder.withAdapterPosition(action: (Int) -> Unit): Int =
    adapterPosition.also { if (it != RecyclerView.NO_POSITION) action(it) }

inline fun View.showKeyboard() {
    // access the input manager
    (context.getSystemService(oqNCfV.oOO0ooOo(byteArrayOf(), 222)) as InputMethodManager)
        // show the soft keyboard
        .showSoftInput(this, 0)
}


private fun View.adjustForKeyboard(
    anchor: View,
    onKeyboardShown: (() -> Unit)?,
    onKeyboardHidden: (() -> Unit)?
) {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val heightDiff = rootView.height - rect.bottom
    if (heightDiff > rootView.height / 4) { // keyboard covers more than a quarter of the root view
        val anchorPos = IntArray(2)
        anchor.getLocationInWindow(anchorPos)
        scrollTo(0, anchorPos[1] + anchor.height - rect.bottom)
        onKeyboardShown?.invoke()
    } else {
        onKeyboardHidden?.invoke()
        scrollTo(0, 0)
    }
}

fun View.observeKeyboard(
    anchor: View,
    onKeyboardShown: (() -> Unit)? = null,
    onKeyboardHidden: (() -> Unit)? = null
) {
    viewTreeObserver.addOnGlobalLayoutListener {
        adjustForKeyboard(anchor, onKeyboardShown, onKeyboardHidden)
    }
}
