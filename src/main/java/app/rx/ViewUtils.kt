package app.rx

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** The view and routing helpers of this package (ContentItem.kt) for callers that name them through an object. */
object ViewUtils {

    @JvmStatic
    fun setOnClickDebounced(view: View, onClick: (View) -> Unit) = view.setOnClickDebounced(onClick)

    @JvmStatic
    fun navigateWithPayload(context: Context, payload: String) = context.navigateWithPayload(payload)

    @JvmStatic
    fun createFragment(context: Context, uri: String): Fragment? = context.createFragment(uri)

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun show(view: View) = view.show()
}
