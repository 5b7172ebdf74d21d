/*
 * Shows a permission screen with an ad and one of two child fragments. initViews binds the ad,
 * then observes the view model's loadingLiveData. onResume feeds that LiveData with a fresh
 * permission check, and each non-null value picks a child fragment by name and shows it in
 * R.id.nsd. The casts to PermissionBinding and ViewStateHolder rely on the binding and on
 * createViewModel.
 */
package app.camera.settings.brightness

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ads.core.lifecycle.AdLifecycleManager
import ads.core.lifecycle.ViewActivityProvider
import app.binding4.FragmentSwitcher
import app.camera.permission.AdLoaderService as ViewStateHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.databinding.mapper3.PermissionBinding
import app.font.core.FragmentUtils
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class PermissionFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.ddk) {

    override fun initViews() {
        // Passing this.lifecycle ties the ad binding to this fragment's lifecycle, and the ad is
        // drawn into the binding's container view.
        AdLifecycleManager.bindAd(
            this.lifecycle,
            AdLifecycleManager.sessionId,
            AdLifecycleManager.primaryLabel,
            ViewActivityProvider((binding as PermissionBinding).container),
            0,
            AdReporter(),
        )
        (viewModel as ViewStateHolder).indexLiveData.postValue(R.id.nsd)
        (viewModel as ViewStateHolder).loadingLiveData.observe(
            this@PermissionFragment,
            CallbackObserver { granted: Boolean? ->
                // Show one of two child fragments depending on the permission state
                if (granted != null) {
                    val context: Context = (binding as PermissionBinding).root.context
                    val className: String
                    if (granted) {
                        // Each branch decodes a different name, and only the chosen one reaches
                        // createFragment.
                        className = Base64Decoder.decode(byteArrayOf(), 39)
                    } else {
                        className = Base64Decoder.decode(byteArrayOf(), 66)
                    }
                    val fragment: Fragment? = FragmentUtils.createFragment(context, className)
                    // A null result leaves the container showing whatever it held before.
                    if (fragment != null) {
                        val manager: FragmentManager = this@PermissionFragment.childFragmentManager
                        FragmentSwitcher.showFragment(manager, fragment, R.id.nsd)
                    }
                }
            },
        )
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to this fragment, so it survives configuration changes, and the
        // casts elsewhere assume this type.
        return ViewModelProvider(this).get(
            ViewStateHolder::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        val context: Context = (binding as PermissionBinding).root.context
        val viewModel: ViewStateHolder = this.viewModel as ViewStateHolder
        // Re-check the permission unless it is already known to be granted
        if (viewModel.loadingLiveData.value != true) {
            // checkSelfPermission returns 0 for PERMISSION_GRANTED, so this posts true when
            // granted; postValue delivers on the main thread, where the observer from initViews
            // reacts.
            viewModel.loadingLiveData.postValue(
                (ContextCompat.checkSelfPermission(
                    context, NativeDecoder.decodeToString(
                        byteArrayOf(), 105
                    )
                ) == 0)
            )
        }
    }

    companion object {
        @JvmField
        val requestCode: Int = 0
    }
}
