/*
 * Shows a detail screen: it reads a value from the shared HandlerCache, shows a header string
 * built from it, starts a font-loading coroutine for it, and lists the loaded items in a
 * RecyclerView. initViews runs this flow in order: it resolves the value, launches
 * LoadFontsCoroutine on the view model's scope, then observes items so that each emission replaces
 * the adapter's list. createViewModel must return an ItemListViewModel, because initViews casts
 * viewModel to that type.
 */
package app.livedata

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.font.list.adapter2.ExpandableTextAdapter
import app.font.list.databinding.DetailBinding
import app.font.list.load.ItemListViewModel
import app.font.list.load.LoadFontsCoroutine
import app.font.thread.HandlerCache
import app.ui.selection.model.SelectableItem
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlinx.coroutines.launch

class DetailFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.ie) {

    /**
     * Created on first access and then reused, so the RecyclerView and the items observer share
     * one adapter.
     */
    val adapterModel: ExpandableTextAdapter by lazy { ExpandableTextAdapter() }

    companion object {
        const val initialIndex = 0
    }

    override fun initViews() {
        // TextView 업데이트
        val path =  if (HandlerCache.instance == null) {
            // Creates the shared HandlerCache on first use; later calls reuse the stored instance.
            HandlerCache.instance = HandlerCache()
            HandlerCache.instance
        } else {
            HandlerCache.instance
        }
        val key = byteArrayOf()
        // The safe cast yields null when the looked-up value is not a String, and the id!! below
        // then throws NullPointerException.
        val id = path!!.take(NativeDecoder.decodeToString(key, 157)) as? String
        (binding as DetailBinding).textView.text = StringHelpers.newBuilderFrom(id)
            .append(Base64Decoder.decode(key, 169))
            .toString()

        // 데이터 로드
        val loadFontsCoroutine = LoadFontsCoroutine(viewModel as ItemListViewModel, 8, id!!)
        (viewModel as ItemListViewModel).viewModelScope.launch(block = loadFontsCoroutine)

        // ViewModel 데이터 관찰 시작
        (viewModel as ItemListViewModel).items.observe(viewLifecycleOwner, ChangeObserver { data ->
            adapterModel.setItems(data as List<SelectableItem>?)
        })

        val detailBinding = binding as DetailBinding

        // 레이아웃 매니저 설정
        detailBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        detailBinding.recyclerView.adapter = adapterModel

        // item animator
        detailBinding.recyclerView.itemAnimator?.changeDuration = 0

        // 클릭 리스너 설정
        detailBinding.button.setOnClickListener(FinishClickListener(this))
        adapterModel.setItemCheckListener(ItemCheckListener)
    }

    override fun createViewModel(): BaseViewModel {
        // NewInstanceFactory requires ItemListViewModel to have a public no-argument constructor.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ItemListViewModel::class.java)
    }


}
