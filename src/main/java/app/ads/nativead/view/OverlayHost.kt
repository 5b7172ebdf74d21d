/*
 * Hosts an ad view inside the ViewGroup that a ContainerHost controller supplies. Call
 * setController first: parent, context, activity and lifecycleOwner are all read through the
 * controller, so before it is set, or after detach, they give null and bindView throws.
 */
package app.ads.nativead.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.cache.manager.ActivityAdHost
import app.ads.container.ContainerHost
import app.settings.SettingsStore
import app.binding.logging.JsonLogger
import app.lifecycle.activity.ContextHelper
import app.sync2.Logger2
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

/**
 * 把 [activity]/[lifecycleOwner]/[context]/[parent] 委派给当前设置的 [ContainerHost]。
 *
 * [bindView] 把 view 挂进 [parent]；[detach] 清空 [parent] 的子 view、close 并解除 controller。
 */
internal class OverlayHost : ActivityAdHost {

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 209)
    }

    private var controllerField: ContainerHost? = null
    val controller: ContainerHost?
    get() = this.controllerField

    fun setController(controller: ContainerHost) {
        this.controllerField = controller
    }

    /**
     * Uses the controller's activity first, and otherwise resolves one from the parent view's
     * context through ContextHelper.findActivity.
     */
    override fun getActivity(): Activity? =
        (this.controller?.activity)
            ?: this.parent?.context?.let { ctx ->
                ContextHelper.findActivity(ctx)
            }

    val lifecycleOwner: LifecycleOwner?
        get() = this.context?.let { ctx ->
            ContextHelper.getLifecycleOwner(ctx)
        }

    val context: Context?
        get() = (this.controller?.activity)
            ?: this.controller?.parent?.context

    override fun getParent(): ViewGroup? =
        this.controller?.parent

    override fun bindView(view: View?, visibleFlag: String?) {
        if (view == null) {
            throw Exception(NativeDecoder.decodeToString(byteArrayOf(), 54) + (visibleFlag) + "]")
        }
        // A null controller or parent throws here, with visibleFlag in the message.
        val parent = this.parent
            ?: throw Exception(Base64Decoder.decode(byteArrayOf(), 39) + (visibleFlag) + "]")
        // Only this one flag value stretches the parent to MATCH_PARENT both ways; any other flag,
        // null included, leaves its layout params as they are.
        if (visibleFlag == NativeDecoder.decodeToString(byteArrayOf(), 161)) {
            parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Old children are cleared, and the view is removed from any earlier parent, because
        // Android refuses to add a view that already has a parent.
        Logger2.clearChildren(parent)
        (view.parent as? ViewGroup)?.removeView(view)
        this.hostedView = view
        parent.addView(view)
    }

    // 清场：记日志、清空 parent 的子 view、close 并解除 controller
    fun detach() {
        JsonLogger.logSettings(SettingsStore, Base64Decoder.decode(byteArrayOf(), 205), NativeDecoder.decodeToString(byteArrayOf(), 30))
        // Must run before the controller is nulled, since parent is read through the controller.
        this.parent?.let { group -> Logger2.clearChildren(group) }
        this.controllerField?.close()
        this.controllerField = null
    }

    private var hostedView: View? = null

}
