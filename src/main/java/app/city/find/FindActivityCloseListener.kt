/*
 * Closes the find screen when the attached view is clicked, by finishing its activity.
 */
package app.city.find

import android.view.View
import com.abb.selectcity02.ui.FindActivity

/**
 * 关闭页面
 */
class FindActivityCloseListener(@JvmField val activity: FindActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
