/*
 * Sets up a list screen whose RecyclerView shows TipConfig entries through a TitleTextAdapter,
 * starting from an empty list. Taps on entries go to ItemOpenListener, which receives this
 * fragment. The view model comes from the default provider factory as an ItemListViewModel.
 */
package app.livedata

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.model.TipConfig
import app.font.list.adapter2.TitleTextAdapter
import app.font.list.databinding.ItemListBinding
import app.font.list.load.ItemListViewModel
import app.ui.base.BaseFragment
import app.ui.launch.PageLauncher
import app.viewmodel.BaseViewModel
import com.yzs.phonefont.R

class ItemListFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.clm) {

    /**
     * Built lazily on first access, so initViews creates it when it attaches it to the
     * RecyclerView.
     */
    val adapterModel: TitleTextAdapter by lazy { TitleTextAdapter() }

    companion object {
        const val initialIndex = 0
    }

    override fun initViews() {
        val itemListBinding = binding as ItemListBinding

        // 레이아웃 매니저 설정
        val layoutManager = LinearLayoutManager(context)
        itemListBinding.recyclerView.layoutManager = layoutManager

        // 어댑터 설정
        itemListBinding.recyclerView.adapter = adapterModel

        // 페이지를 여는 동작
        val openFirst: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openSecond: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openThird: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openFourth: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openFifth: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openSixth: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openSeventh: () -> Unit = { PageLauncher.open(requireActivity(), "") }
        val openEighth: () -> Unit = { PageLauncher.open(requireActivity(), "") }

        // 초기값 세팅
        val sampleData: List<TipConfig> = ArrayList<TipConfig>(0)
        // Starts the adapter with zero items, and nothing in this fragment fills it later.
        adapterModel.setItems(sampleData)
        adapterModel.setItemClickListener(ItemOpenListener(this@ItemListFragment))
    }

    override fun createViewModel(): BaseViewModel {
        // Uses the fragment as the store owner, so the instance lives as long as this fragment and
        // survives configuration changes.
        return ViewModelProvider(this)[ItemListViewModel::class.java]
    }
}
