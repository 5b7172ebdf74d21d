/*
 * Binds a TimeViewModel to a layout of seven views: one text view follows the model's currentTime
 * LiveData, and titleView gets a rounded rectangle background built from a fixed style. Setters
 * and LiveData callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes the flags and applies only the parts whose bits are set. Bit
 * 0x1 marks a time change, 0x2 a new model and 0x4 a full invalidation, which init requests so the
 * first pass draws everything.
 */
package app.binding.layout3

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nativedecode.NativeDecoder.Base64Decoder
import app.drawable.builder.model.ContextHolder
import app.drawable.builder.model.Shape
import app.log2.Log2
import app.shape.drawable.dsl.builder.ShapeDrawableBuilder
import app.binding.mapper2.ViewState
import app.status.viewmodel.TimeViewModel
import com.alrorix.gdtadapter.StatusBarSpacerView
import com.yzs.phonefont.R

/**
 * The private constructor receives the views found by mapBindings and hands slots 1 to 6 to
 * ItemBinding; slot 0 is kept here as the root layout.
 */
open class TimeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    rootView: View,
    bindings: Array<out Any?>
) : ItemBinding(
    bindingComponent,
    rootView,
    1,
    bindings[6] as FrameLayout?,
    bindings[4] as StatusBarSpacerView?,
    bindings[2] as TextView?,
    bindings[1] as TextView?,
    bindings[3] as View?,
    bindings[5] as View?,
) {
    private val rootLayout: ConstraintLayout
    /**
     * Starts at -1 with all bits set, but init resets it to 0x4 through invalidateAll before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(
        bindingComponent,
        rootView,
        ViewDataBinding.mapBindings(
            bindingComponent,
            rootView,
            7,
            sIncludes,
            sViewsWithIds,
        )
    )

    init {
        rootLayout = bindings[0] as ConstraintLayout
        // mapBindings locates these views by their tags, so the tags are cleared once mapping is
        // done.
        rootLayout.setTag(null)
        titleView.tag = null
        subtitleView.tag = null

        setRootTag(rootView)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits collapse into the
            // full-invalidation bit, and executeBindings treats that bit as covering every part.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The when subject is the constant, so the branch matches only when variableId equals
     * ViewState.STATE_SUCCESS; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (ViewState.STATE_SUCCESS) {
        variableId -> setModel(variable as TimeViewModel?).let { true }
        else -> false
    }

    override fun setModel(viewModel: TimeViewModel?) {
        this.model = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(ViewState.STATE_SUCCESS)
        super.requestRebind()
    }

    /**
     * Field id 0 is the slot passed to updateLiveDataRegistration in executeBindings, so it refers
     * to the currentTime LiveData.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> @Suppress("UNCHECKED_CAST") onChangeViewModelTime(`object` as MutableLiveData<String>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelTime(viewModelTime: MutableLiveData<String>?, fieldId: Int): Boolean = when (fieldId) {
        // Only a change reported with ViewState.STATE_NONE sets the time bit, and returning true
        // signals that a rebind is needed.
        ViewState.STATE_NONE -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
            true
        }
        else -> false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelTimeGet: String? = null
        val viewModel = this.model
        // Any of the three bits re-reads the model. For example, after setModel alone the flags
        // are 0x2, so the text is refreshed but the background block is skipped.
        if ((dirtyFlags and 0x7L) != 0L) {
            var viewModelTime: LiveData<String>? = null
            if (viewModel != null) {
                viewModelTime = viewModel.currentTime
            }
            // Registering slot 0 replaces any earlier observed LiveData, and a null model passes
            // null, so nothing stays observed.
            updateLiveDataRegistration(0, viewModelTime)

            viewModelTimeGet = viewModelTime?.value
        }
        // Runs only on full invalidation, so the drawable is built on the first pass and after
        // invalidateAll, not on each time change.
        if ((dirtyFlags and 0x4L) != 0L) {
            val background = ShapeDrawableBuilder(Shape.RECTANGLE)
            val radiusAttributes = background.attributes
            var application: Application? = ContextHolder.application
            // Tries ActivityThread.currentApplication first, then
            // AppGlobals.getInitialApplication. If both fail, an IllegalStateException ends the
            // binding pass. An application that is found is stored in ContextHolder for later
            // passes.
            if (application == null) {
                // No stored application yet: obtain it through the framework's hidden accessors
                Log2.d("DrawableBuilder", "reflectContext called")
                application = try {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                            .invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                    }
                }
                ContextHolder.application = application
            }
            val resources = application.resources
            // Converts 8 dp to pixels; at a density of 3.0 this gives a 24 px radius.
            radiusAttributes.cornerRadius = 8.0f * resources.displayMetrics.density

            val colorString = Base64Decoder.decode(byteArrayOf(), 58)
            val colorAttributes = background.attributes
            var color = 0
            // If the decoded string is empty or parseColor throws, color stays 0, which is fully
            // transparent.
            if (colorString.isNotEmpty()) {
                try {
                    color = Color.parseColor(colorString.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            colorAttributes.solidColor = color

            val attributes = background.attributes
            val drawable = GradientDrawable()
            drawable.setColor(attributes.solidColor)
            val cornerRadius = attributes.cornerRadius
            // A zero radius leaves the drawable's default square corners in place.
            if (cornerRadius != 0.0f) {
                drawable.cornerRadius = cornerRadius
            }
            drawable.shape = attributes.shape
            titleView.background = drawable
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // A null model or a LiveData with no value passes null, which leaves the text view
            // blank.
            TextViewBindingAdapter.setText(subtitleView, viewModelTimeGet)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views that have no binding expressions to slots 3 to 6 of the
         * mapBindings array.
         */
        private val sViewsWithIds: SparseIntArray? =
            SparseIntArray().apply {
                put(R.id.x_c, 3)
                put(R.id.kg1, 4)
                put(R.id.pzf, 5)
                put(R.id.vvk, 6)
            }

    }
}
