/*
 * Shows a non-cancelable agreement dialog that shares its view model with the host activity and
 * lists page rows and text items in two vertical lists. createBinding inflates the layout and
 * wires the confirm and reject buttons before onActivityCreated binds the view model and fills
 * both lists. Confirming requires the checkbox: it then emits RESULT_OK, stores the current time
 * in two preference stores, clears the SDK cache and dismisses. Rejecting emits -2 and dismisses.
 * Each button logs an analytics event before it acts.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui2.AppHolder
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
import app.ui.binding3.PolicyDialogBinding
import app.ui.binding3.TextItemBinding
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlin.math.roundToInt

class PolicyDialogFragment : CachedViewFragment() {
    /**
     * The view model is scoped to requireActivity(), so other fragments of the same activity get
     * the same AgreementViewModel instance. The lazy delegate delays the lookup until first use,
     * when the fragment is attached.
     */
    private val sharedViewModel: AgreementViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AgreementViewModel::class.java)
    }

    private lateinit var binding: PolicyDialogBinding
    /**
     * The height follows the screen width. On a 1080 px wide screen, 1080 * 0.86 = 928.8, which
     * rounds to 929.
     */
    override val fixedHeight: Int get() = (ScreenUtils2.screenWidth * 0.86f).roundToInt()

    /**
     * This runs after createBinding has assigned binding. Touching the lateinit binding earlier
     * would throw UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val entryValue = Base64Decoder.decode(byteArrayOf(), 240)
        StringHelpers.putMapEntry(byteArrayOf(), 127, NativeDecoder.decodeToString(byteArrayOf(), 155), entryValue)
        binding.viewModel = sharedViewModel
        sharedViewModel.refresh()

        // Without a movement method, clickable spans in policyText are drawn but do not respond to
        // taps.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()

        // One text item is built per source string
        val texts = arrayOf<String>()
        // The capacity of 2 only sets the starting size, and the list grows if more items are
        // added.
        val textItems = ArrayList<LinkCard>(2)
        for (i in texts.indices) {
            textItems.add(GuideItemFactory.getItem(texts[i]))
        }
        val pages = GuidePageList.pages

        binding.pagesRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // toMutableList gives each adapter its own copy rather than the source list.
        binding.pagesRecycler.adapter = PageAdapter(requireContext(), pages.toMutableList())

        binding.textRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.textRecycler.adapter = TextItemAdapter(requireContext(), textItems.toMutableList())
    }

    private fun confirmAgreement() {
        // If the box is unchecked, a toast is shown and the dialog stays open.
        if (!binding.agreeCheckBox.isChecked) {
            Toast.makeText(requireContext(), AppHolder.instance.getText3(R.string.t_q), Toast.LENGTH_SHORT).show()
            return
        }
        acceptAndDismiss()
    }

    private fun acceptAndDismiss() {
        // The result is emitted before the timestamps are stored and before the dialog is
        // dismissed.
        emitResult(Activity.RESULT_OK)
        val now = System.currentTimeMillis()
        // The same timestamp is written to both stores, so the two values match.
        MmkvPrefs.getInstance().setLongD(now)
        PrefStore.setLastTime(now)
        SdkFacade.clearCache()
        // dismissAllowingStateLoss still closes the dialog after the activity state has been
        // saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        // Click listeners read binding when they fire, not when they are set up.
        binding = PolicyDialogBinding.inflate(inflater, root, false)
        binding.confirmButton.setOnClickListener {
            AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 20),  mapOf((NativeDecoder.decodeToString(byteArrayOf(), 146) to NativeDecoder.decodeToString(byteArrayOf(), 116))))
            confirmAgreement()
        }
        binding.rejectButton.setOnClickListener {
            AnalyticsLogger.logEvent(NativeDecoder.decodeToString(byteArrayOf(), 13),mapOf(Base64Decoder.decode(byteArrayOf(), 235) to NativeDecoder.decodeToString(byteArrayOf(), 104)))
            // Result code reported when the agreement is declined
            emitResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so only the two buttons close
        // it.
        isCancelable = false
    }

    /**
     * Binds RowData into the image-text item layout. When getItem returns null, the holder keeps
     * whatever it showed before.
     */
    class PageAdapter(context: Context, data: List<RowData>) : BaseItemAdapter<PageViewHolder, RowData>(context, data) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val itemBinding = ImageTextBinding.inflate(inflater, parent, false)
            return PageViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class PageViewHolder(binding: ImageTextBinding) : BindingViewHolder<RowData, ImageTextBinding>(binding) {
        override fun bind(item: RowData, position: Int) {
            binding.item = item
            // Applies the new item at once rather than on the next frame, so a recycled view does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * Follows the same pattern as PageAdapter, but for LinkCard items in the text item layout.
     */
    class TextItemAdapter(context: Context, data: List<LinkCard>) : BaseItemAdapter<TextItemViewHolder, LinkCard>(context, data) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextItemViewHolder {
            val itemBinding = TextItemBinding.inflate(inflater, parent, false)
            return TextItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: TextItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class TextItemViewHolder(binding: TextItemBinding) : BindingViewHolder<LinkCard, TextItemBinding>(binding) {
        override fun bind(item: LinkCard, position: Int) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PolicyDialogFragment {
            return PolicyDialogFragment().apply {
                // The arguments are an empty Bundle, because newInstance takes no parameters.
                arguments = Bundle()
            }
        }
    }
}
