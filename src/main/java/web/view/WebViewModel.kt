/*
 * Supplies a plain WebViewModel through a factory. The factory throws IllegalArgumentException
 * with a decoded message for any requested class that WebViewModel cannot be assigned to.
 */
package web.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseViewModel
import com.nativedecode.NativeDecoder

internal class WebViewModel() : BaseViewModel() {

    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom lets callers ask for WebViewModel or a supertype such as
            // BaseViewModel or ViewModel.
            if (!modelClass.isAssignableFrom(WebViewModel::class.java)) {
                throw IllegalArgumentException(NativeDecoder.decode(byteArrayOf(), 41))
            }

            @Suppress("UNCHECKED_CAST")
            return WebViewModel() as T
        }
    }
}
