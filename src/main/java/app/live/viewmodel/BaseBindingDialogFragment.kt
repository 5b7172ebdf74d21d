/*
 * Base dialog fragment that inflates its view through a static factory method on the binding class
 * given as the subclass's type argument. In `onViewCreated`, the dialog is made non-cancelable and
 * back-proof when `keyListenerEnabled` is set, and the window gets the overridable background,
 * gravity, size and animation. `isViewCreated` is true only between `onViewCreated` and
 * `onDestroyView`. A `DialogListener` gets `onCancel` once on dismiss and is then dropped.
 */
package app.live.viewmodel

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.reactive.util.getFragmentColor
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialogFragment<Binding : ViewDataBinding> : DialogFragment(), OnClickListener {

    /**
     * Built lazily on first access, so the fragment's color lookup happens when the window is set
     * up, not at construction.
     */
    open val backgroundDrawable: Drawable by lazy {
        ColorDrawable(getFragmentColor(R.color.dwi))
    }

    open val gravity: Int = Gravity.CENTER
    open val keyListenerEnabled: Boolean = true
    open val width: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val windowAnimations: Int = 0

    lateinit var binding: Binding
    var listener: DialogListener? = null
    var isViewCreated: Boolean = false
        private set

    private fun customDialogWindow() {
        dialog?.window?.let {
            it.setBackgroundDrawable(backgroundDrawable)
            it.attributes = it.attributes.apply {
                gravity = this@BaseBindingDialogFragment.gravity
                width = this@BaseBindingDialogFragment.width
                height = this@BaseBindingDialogFragment.height
                // Zero means no animation was chosen, so the window keeps its current animation
                // style.
                if (this@BaseBindingDialogFragment.windowAnimations != 0) {
                    windowAnimations = this@BaseBindingDialogFragment.windowAnimations
                }
            }
        }
    }

    private fun createCustomDialog() {
        // Outside touches cannot close the dialog, and `KeyBackListener` swallows the back key. It
        // can then close only through code.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(KeyBackListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // The binding is created through a static (LayoutInflater, ViewGroup, boolean) method
            // of the binding class given as this class's type argument.
            val clazz = javaClass.genericSuperclass as ParameterizedType
            // Only a direct subclass that passes a concrete binding class works here. Otherwise
            // this cast throws `ClassCastException`, which the catches below do not handle.
            val theClass = clazz.actualTypeArguments[0] as Class<*>
            val factoryMethod = theClass.getDeclaredMethod(
                NativeDecoder.decodeToString(ByteArray(0), 49),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            // The receiver is null because the factory method is static. Passing false leaves
            // attaching the view to the dialog.
            binding = factoryMethod.invoke(null, inflater, container, false) as Binding
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached only when the reflective lookup or call failed. `binding` then stays
        // uninitialized, and touching it throws.
        return null
    }

    override fun onDestroyView() {
        isViewCreated = false
        super.onDestroyView()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Clearing the listener after `onCancel` means it fires once per assignment.
        listener?.onCancel()
        listener = null
    }

    override fun onClick(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by this point, so its flags and window attributes can be set.
        if (keyListenerEnabled) createCustomDialog()
        customDialogWindow()
        isViewCreated = true
    }

    internal class KeyBackListener : DialogInterface.OnKeyListener {
        override fun onKey(`object`: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes only back presses, and every other key passes through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * All callbacks default to doing nothing, so subclasses override only what they need.
     */
    abstract class DialogListener {
        open fun onUpdate(dialog: BaseBindingDialogFragment<*>, vararg objects: Any?) {}
        open fun onCancel() {}
        open fun onShow(dialog: BaseBindingDialogFragment<*>, vararg objects: Any?) {}
        open fun onHide(dialog: BaseBindingDialogFragment<*>, vararg objects: Any?) {}
    }
}
