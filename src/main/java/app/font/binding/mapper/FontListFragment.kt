/*
 * Shows a vertical list of FontItem rows. initViews builds two navigation actions and attaches the
 * lazily created FontItemAdapter to the recycler view. It then gives the adapter the item list and
 * registers FontItemClickListener, so a child click runs that item's onClick.
 */
package app.font.binding.mapper

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import fragment.registry.FragmentRegistry
import app.rx.ViewUtils
import app.viewmodel.BaseViewModel
import app.databinding.layout.FontListBinding
import com.nativedecode.NativeDecoder.oqNCfV
import com.yzs.phonefont.R

class FontListFragment : BaseFragment<FontListBinding, BaseViewModel>(R.layout.nf5) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * lazy calls FontStyleFactory once, on first access in initViews, and reuses that adapter
     * afterwards.
     */
    val fontStyle: FontItemAdapter by lazy(FontStyleFactory)

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun initViews() {
        // Navigates only when FragmentRegistry returns a provider for the key from oOO0ooOo and
        // that provider's id is non-null; otherwise the chain stops silently.
        val firstItemAction: () -> Unit = {
            FragmentRegistry.getProvider(oqNCfV.oOO0ooOo(byteArrayOf(), 242))?.getId()?.toString()?.let { targetFragmentId ->
                ViewUtils.navigateWithPayload(requireActivity(), targetFragmentId)
            }
        }

        // Same lookup and navigation as the first action, with a different second argument to
        // oOO0ooOo.
        val secondItemAction: () -> Unit = {
            FragmentRegistry.getProvider(oqNCfV.oOO0ooOo(byteArrayOf(), 106))?.getId()?.toString()?.let { targetFragmentId ->
                ViewUtils.navigateWithPayload(requireActivity(), targetFragmentId)
            }
        }

        val settingsList = arrayListOf<FontItem>()

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FontListFragment.context)
            adapter = fontStyle
        }

        // 数据设置
        fontStyle.setItems(settingsList)

        // 点击监听
        fontStyle.setOnItemChildClickListener(FontItemClickListener)
    }

    /**
     * Passed to lazy as its initializer; each call builds a new adapter.
     */
    private object FontStyleFactory : Function0<FontItemAdapter> {
        override fun invoke(): FontItemAdapter {
            return FontItemAdapter()
        }
    }
}
