/*
 * Handles the Boolean result of a permission request for FontToolFragment. It dismisses the
 * options dialog, then either posts true to the view model's loadingLiveData or, when refused,
 * shows a toast and starts an activity aimed at this app's package.
 */
package app.camera.settings.brightness

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import app.cache.ThreadHelper
import app.cache.ToastRunnable
import app.camera.permission.AdLoaderService as ViewStateHolder
import app.font.core.AppHolder
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(
    @JvmField val fragment: FontToolFragment,
    @JvmField val context: Context,
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
            val dialog: DialogFragment? = this@PermissionResultConsumer.fragment.optionsDialog
            // dismissAllowingStateLoss avoids the exception dismiss would throw after state is
            // saved, and ?. skips this when no dialog is set.
            dialog?.dismissAllowingStateLoss()
            if (granted as Boolean) {
                (this@PermissionResultConsumer.fragment.viewModel as ViewStateHolder)
                    .loadingLiveData.postValue(true)
            } else {
                // Not granted: show a message and open an intent for this package
                val application: Application = AppHolder.application
                val message: String = application.getResources().getString(R.string.mlz)
                val args: Array<Any?> = arrayOfNulls<Any>(0)
                // The toast goes through the main thread, and args is empty, so the message is
                // used as is.
                ThreadHelper.runOnMainThread(ToastRunnable(message, args))
                val intent: Intent = Intent()
                intent.setAction(NativeDecoder.decodeToString(byteArrayOf(), 173))
                // Uri.fromParts joins the decoded scheme with this package name and no fragment.
                intent.setData(
                    Uri.fromParts(
                        NativeDecoder.decodeToString(
                            byteArrayOf(), 178
                        ), this@PermissionResultConsumer.context.getPackageName(), null
                    )
                )
                this@PermissionResultConsumer.context.startActivity(intent)
        }
    }
}
