/*
 * Resets the IP search bar on click: it turns off the view model's loading state, hides the soft
 * keyboard, empties the input and then drops its focus.
 */
package app.city.find

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.items.viewmodel.SearchViewModel
import app.city.widget.SearchBarHolder
import com.abb.selectcity02.ui.FindIpActivity
import com.nativedecode.NativeDecoder

/**
 * 清空输入
 */
class FindIpClearClickListener(
    @JvmField val activity: FindIpActivity,
    @JvmField val searchBar: SearchBarHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 清空搜索框
        (activity.viewModel as SearchViewModel).setLoading(false)
        val searchInput: View = searchBar.searchInput
        // The decoded service name must resolve to the input method service, or the cast to
        // InputMethodManager throws.
        val inputMethodManager = activity.getSystemService(NativeDecoder.decodeToString(
            byteArrayOf(), 231
        )) as InputMethodManager
        // The input's window token picks the window whose keyboard is hidden, and flag 0 adds no
        // extra hide options.
        inputMethodManager.hideSoftInputFromWindow(searchInput.windowToken, 0)
        searchBar.searchInput.text.clear()
        // Clearing focus after the text leaves the field both empty and unfocused.
        searchBar.searchInput.clearFocus()
    }
}
