/*
 * Clears the search box on click: it turns off the loading state on the activity's view model,
 * hides the soft keyboard, and then empties the input and removes its focus.
 */
package app.city.find

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.city.select.binding.SearchHolder
import app.items.viewmodel.SearchViewModel
import com.nativedecode.NativeDecoder.Base64Decoder
import com.abb.selectcity02.ui.FindActivity

class ClearSearchClickListener(
    private val activity: FindActivity,
    private val holder: SearchHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 清除搜索
        (activity.viewModel as SearchViewModel).setLoading(false)

        val searchInput = holder.searchInput

        // The service name comes from the decoder, and the result is cast to InputMethodManager,
        // so any other service type makes the cast throw.
        val imm = activity.getSystemService(Base64Decoder.decode(byteArrayOf(), 80)) as InputMethodManager

        imm.hideSoftInputFromWindow(searchInput.windowToken, 0)

        searchInput.text.clear()
        searchInput.clearFocus()
    }
}
