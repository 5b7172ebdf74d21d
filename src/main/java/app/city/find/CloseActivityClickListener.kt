/*
 * On click, finishes the owning FindIpActivity so that the screen closes.
 */
package app.city.find

import android.view.View
import com.abb.selectcity02.ui.FindIpActivity

class CloseActivityClickListener(private val activity: FindIpActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // 关闭
        activity.finish()
    }
}
