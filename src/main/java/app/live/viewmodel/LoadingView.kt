/*
 * Overlay that inflates a layout into the activity's decor view, starts it as GONE and toggles it
 * through show and hide; the listener receives the view after it is added.
 */
package app.live.viewmodel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * The decor view must be a FrameLayout, or the cast in init throws.
 */
open class LoadingView(activity: Activity, @LayoutRes layoutId: Int, inflatedListener: OnInflatedListener? = null) {
    interface OnInflatedListener {
        fun onInflated(view: View?)
    }

    private var view: View? = null
    var isVisible = true

    init {
        val container = activity.getWindow().getDecorView() as FrameLayout
        view = LayoutInflater.from(activity).inflate(layoutId, container, false)
        view!!.setVisibility(View.GONE)
        // 允许时点击即隐藏
        view!!.setOnClickListener { v: View? -> if (isVisible) hide() }
        container.addView(view)
        inflatedListener?.onInflated(view)
    }

    fun getView(): View? {
        return view
    }

    /**
     * Replaces only the reference: the new view is not added to the decor view, yet show, hide and
     * isShowing act on it afterwards.
     */
    fun setView(newView: View) {
        view = newView
    }

    /**
     * Only VISIBLE counts, so both the initial GONE state and hide's INVISIBLE report false.
     */
    val isShowing: Boolean
        get() = view!!.getVisibility() == View.VISIBLE

    open fun show() {
        view!!.setVisibility(View.VISIBLE)
    }

    open fun hide() {
        view!!.setVisibility(View.INVISIBLE)
    }
}
