/*
 * Fragment that fills a list with one row per title and text pair from InfoItemProvider, using the
 * list handling of ItemListFragment2. createBinding inflates the layout and stores it in binding5,
 * which getRecyclerView and onActivityCreated read later. createBinding must therefore run before
 * either of them, or the lateinit access throws. loadItems builds the rows inside a coroutine, and
 * each PairItem returns its stored text at once from loadText.
 */
package app.feed.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feed.databinding.ItemListBinding
import app.info.items.InfoItemProvider
import com.nativedecode.NativeDecoder

class ItemListFragment3 : ItemListFragment2() {

    private lateinit var binding5: ItemListBinding

    companion object Factory {
        @JvmField
        val DEFAULT_TAG = NativeDecoder.decodeToString(byteArrayOf(), 147)

        @JvmStatic
        fun newInstance(): ItemListFragment3 {
            // The arguments Bundle stays empty, so the fragment reads no settings from it.
            val args = Bundle()
            val fragment = ItemListFragment3()
            fragment.arguments = args
            return fragment
        }
    }

    class PairItem(
        context: Context,
        title: String,
        private val text: String
    ) : ItemListFragment2.AsyncListItem(title) {

        override suspend fun loadText(): CharSequence {
            return text
        }
    }

    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        val pairs = InfoItemProvider.getInfoItems(requireContext())
        // Each pair is split into a title and a subtitle. An empty provider result gives an empty
        // list.
        pairs.forEach { (title, subtitle) ->
            appendItem(items, PairItem(requireContext(), title, subtitle))
        }
        return items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding5.title = NativeDecoder.decodeToString(byteArrayOf(), 6)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding5.recyclerView
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ItemListBinding.inflate(inflater, container, false)
        binding5 = binding
        return binding
    }
}
