/*
 * Handles the font picker's result. Only a result of 1 does anything: it shows the stored options
 * dialog, then starts an RxJava permission request that sends results to the view model and
 * failures to an error consumer. A null result or any other value is ignored.
 */
package app.camera.settings.brightness

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.camera.permission.ErrorConsumer
import app.camera.permission.PermissionResultAction
import app.camera.permission.ResultConsumer
import app.camera.permission.StatusConsumer
import app.camera.permission.AdLoaderService as ViewStateHolder
import app.permission.PermissionHelper
import app.permission.PermissionTransformer
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.core.Observable

class PermissionResultHandler(private val fragment: FontToolFragment, private val context: Context) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        if (result == 1) {
            // Shows the dialog kept in the optionsDialog field; if that field is null, the safe
            // call skips showing it.
            fragment.optionsDialog?.show(fragment.getParentFragmentManager(), NativeDecoder.decodeToString(ByteArray(0), 74))
            val viewModel = fragment.viewModel as ViewStateHolder
            val requireContext = fragment.requireContext()
            val errorHandler = PermissionResultConsumer(fragment, context)
            val permissionHelper = PermissionHelper(requireContext as FragmentActivity)
            // Observable.just emits a single trigger item. The transformer receives an empty
            // permission array, and one consumer handles both errors and status.
            Observable.just(PermissionHelper.TRIGGER).compose(PermissionTransformer(permissionHelper, *arrayOf<String>())).subscribe(ResultConsumer(PermissionResultAction(viewModel, errorHandler)), StatusConsumer(ErrorConsumer(errorHandler)))
        }
    }
}
