/*
 * Shows a non-cancelable dialog at 86% of screen width that binds a view model shared across the
 * activity and fills two vertical lists, one from GuidePageList.pages and one from items built by
 * GuideItemFactory. Because binding is lateinit, createBinding must run, wiring both click
 * listeners, before onActivityCreated uses it. Confirming plays an animation, waits 500 ms, emits
 * -1, stores the current time in MmkvPrefs and PrefStore, clears the SdkFacade cache and
 * dismisses. Closing logs an analytics event, emits -2 and dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui2.ScreenUtils2
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.config.SdkFacade
import app.core.init.AnalyticsLogger
import app.core.init.PrefStore
import app.dialog.rx.CachedViewFragment
import app.storage.MmkvPrefs
import app.ui.adapter.BaseItemAdapter
import app.ui.adapter.BindingViewHolder
import app.ui.main.binding.Label as ImageTextBinding
import app.ui.binding3.TextItemBinding
import app.ui.binding3.TocBinding
import com.nativedecode.NativeDecoder
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PromptDialogFragment : CachedViewFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PromptDialogFragment {
            val args = Bundle()
            val fragment = PromptDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: TocBinding
    /**
     * Scoped to the activity, so other fragments of that activity get the same AgreementViewModel;
     * NewInstanceFactory needs a no-argument constructor, and first access throws if the fragment
     * is not attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AgreementViewModel::class.java)
    }

    override fun getDialogWidth(): Int {
        // For example, a screen width of 1080 gives 928.8, rounded to 929.
        return (ScreenUtils2.screenWidth * 0.86f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val second = Base64Decoder.decode(byteArrayOf(), 188)
        val first = NativeDecoder.decodeToString(byteArrayOf(), 28)
        // The two decoded values go to applyDecoded in the order first, then second, though second
        // is computed first.
        StringHelpers.applyDecoded(byteArrayOf(), 88, first, second)
        binding.viewModel = viewModel
        viewModel.refresh()

        // Without this movement method, clickable spans in the title text would not react to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        val guidePrimary = arrayOf<String>()
        val guideItems = guidePrimary.map { urlOrUri ->
            GuideItemFactory.getItem(urlOrUri)
        }

        val pages = GuidePageList.pages
        binding.chapterList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // toMutableList builds a new list, so changes made through the adapter do not touch
            // GuidePageList.pages.
            adapter = ChoiceAdapter(requireContext(), pages.toMutableList())
        }

        binding.tocList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PromptAdapter(requireContext(), guideItems.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes only through the confirm
        // or close paths.
        setCancelable(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TocBinding.inflate(inflater, container, false)
        // The whole content area acts as the confirm target.
        binding.contentLayout.setOnClickListener(::onConfirmClicked)
        binding.actionButton.setOnClickListener(::onCloseClicked)
        return binding
    }

    private fun onConfirmClicked(view: View) {
        val second = Base64Decoder.decode(byteArrayOf(), 96)
        val first = NativeDecoder.decodeToString(byteArrayOf(), 155)
        StringHelpers.applyDecoded(byteArrayOf(), 139, first, second)
        playAnimationThenDismiss()
    }

    private fun playAnimationThenDismiss() {
        // Runs on the main thread so the animation call is on the UI thread; delay suspends for
        // 500 ms without blocking it.
        viewScope.launch(Dispatchers.Main) {
            binding.loadingAnimation.playAnimation()
            delay(500)
            recordDismissAndClose()
        }
    }

    private fun recordDismissAndClose() {
        emitResult(-1)

        // One timestamp is written to both stores so they hold the same value.
        val currentTime = System.currentTimeMillis()
        MmkvPrefs.getInstance().setLongD(currentTime)
        PrefStore.setLastTime(currentTime)
        SdkFacade.clearCache()
        // Allowing state loss keeps the dismiss from throwing if the host already saved its state,
        // which can happen during the 500 ms wait.
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        // The event is logged before the result is emitted and the dialog is dismissed.
        AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 146), mapOf(Base64Decoder.decode(byteArrayOf(), 209) to NativeDecoder.decodeToString(byteArrayOf(), 241)))
        emitResult(-2)
        dismissAllowingStateLoss()
    }

    class PromptViewHolder(binding: TextItemBinding) :
        BindingViewHolder<LinkCard, TextItemBinding>(binding) {

        override fun bind(item: LinkCard, position: Int) {
            binding.item = item
            // Applies the bound item at once rather than on the next frame, so the row is measured
            // with its content.
            binding.executePendingBindings()
        }
    }

    class ChoiceViewHolder(binding: ImageTextBinding) :
        BindingViewHolder<RowData, ImageTextBinding>(binding) {

        override fun bind(item: RowData, position: Int) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    class PromptAdapter(context: Context, items: MutableList<LinkCard>) :
        BaseItemAdapter<PromptViewHolder, LinkCard>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder {
            val binding = TextItemBinding.inflate(inflater, parent, false)
            return PromptViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
            // A null item is skipped and the holder is left unbound.
            getItem(position)?.let {
                holder.bind(it, position)
            }
        }
    }

    class ChoiceAdapter(context: Context, items: MutableList<RowData>) :
        BaseItemAdapter<ChoiceViewHolder, RowData>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
            val binding = ImageTextBinding.inflate(inflater, parent, false)
            return ChoiceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
            // Same null handling as PromptAdapter.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }
}
