/*
 * Handles an integer result from a prompt: only a result of 1 replaces the activity's dialog with
 * a new FindDialog, shown through the activity's support fragment manager.
 */
package app.city.find

import com.abb.selectcity02.ui.FindActivity
import com.nativedecode.NativeDecoder

// 提示弹窗事件
class FindActivityDialogCallback(@JvmField val activity: FindActivity) :
    ((Int) -> Unit) {

    override fun invoke(result: Int) {
        // Any other value, such as 0, leaves the current dialog as it is.
        if (result == 1) {
            activity.dismissDialog()
            activity.dialog = FindDialog()
            // 显示提示弹窗
            activity.dialog?.show(
                activity.supportFragmentManager,
                NativeDecoder.decodeToString(byteArrayOf(), 64)
            )
        }
    }
}
