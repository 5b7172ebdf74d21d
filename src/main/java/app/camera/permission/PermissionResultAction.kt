/*
 * Turns a permission result into a boolean callback. A grant stores a false preference flag and
 * reports true. A denial reports false and leaves preferences untouched.
 */
package app.camera.permission

import app.binding.prefs.PreferenceFacade
import app.permission.PermissionResult
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultAction(private val adLoaderService: AdLoaderService, private val callback: Consumer<Boolean>) :
    (Any?) -> Unit {

    override fun invoke(t: Any?) {
        val result = t as PermissionResult
        var accepted = false
        if (result.granted) {
            // The flag is written only on the granted path, so a denial never changes it.
            PreferenceFacade.getInstance().putBoolean(NativeDecoder.decode(byteArrayOf(), 42), false)
            accepted = true
        }
        callback.accept(accepted)
    }
}
