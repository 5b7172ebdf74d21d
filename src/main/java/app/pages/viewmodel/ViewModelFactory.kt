/*
 * Creates PagesViewModel from the repository's getInstance() for ViewModelProvider, rejecting
 * other classes with IllegalArgumentException.
 */
package app.pages.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.content.repository.DataRepository as PageRepository
import com.nativedecode.NativeDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested supertype of PagesViewModel also passes this check, so the unchecked cast
        // still holds.
        if (modelClass.isAssignableFrom(PagesViewModel::class.java)) {
            return PagesViewModel(PageRepository.getInstance()) as T
        }
        throw IllegalArgumentException(NativeDecoder.decodeToString(byteArrayOf(), 226))
    }
}
