/*
 * Tap handler that goes straight to the activity's granted path when the permissions check passes,
 * otherwise shows a ChoiceDialog whose results go to a callback.
 */
package app.city.find

import android.view.View
import app.permission.core.PermissionUtils
import app.permission.core.Permissions
import com.abb.selectcity02.ui.FindActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class PermissionClickListener(
    val activity: FindActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.apply {
            if (Permissions.isGranted(this, PermissionUtils.asList(*arrayOf<String>()))) {
                onPermissionGranted()
            } else {
                // Inside apply, this is the dialog, so the activity is reached through the
                // qualified listener reference.
                ChoiceDialog().apply {
                    // If showForResult returns null, nothing is subscribed and no callback runs.
                    showForResult(supportFragmentManager, "")
                    ?.subscribeBy(onNext = FindActivityDialogCallback(this@PermissionClickListener.activity))
                }
            }
        }
    }
}
