/*
 * Builds a SearchViewModel backed by the repository instance for a ViewModelProvider, and rejects
 * any other requested class with IllegalArgumentException.
 */
package app.page.list.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.content.repository.DataRepository as Repository

class SearchViewModelFactory : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T{

        if (modelClass.isAssignableFrom(SearchViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")

            return SearchViewModel(Repository.getInstance()) as T
        }
        throw IllegalArgumentException(Base64Decoder.decode(byteArrayOf(), 89))
    }
}
