/*
 * Shows a message beside an animated icon on top of LoadingView. While locked, both showMessage
 * and hide do nothing, so the tip stays in whatever state it was in when the lock was set.
 */
package app.ui.tip

import android.app.Activity
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.live.viewmodel.LoadingView
import com.yzs.phonefont.R

class TipView(activity: Activity) : LoadingView(activity, R.layout.ed0) {

    private val messageView: TextView = getView()!!.findViewById<TextView>(R.id.o4i)!!
    private val iconView: ImageView = getView()!!.findViewById<ImageView>(R.id.gai)!!
    private val enterAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.ycq)

    private var locked = false

    fun showMessage(message: String?) {
        if (locked || TextUtils.isEmpty(message)) return

        // The icon animation and show run only on the first call; later calls while visible just
        // replace the text.
        if (!isShowing) {
            iconView.startAnimation(enterAnimation)
            super.show()
        }

        messageView.text = message
    }

    fun isLocked(): Boolean {
        return locked
    }

    override fun hide() {
        if (locked) return
        iconView.clearAnimation()
        super.hide()
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Unlike showMessage, this ignores the lock and empty text, and it does nothing while the view
     * is hidden.
     */
    fun update(message: String) {
        if (isShowing) {
            messageView.text = message
        }
    }
}
