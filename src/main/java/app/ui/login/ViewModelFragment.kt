/*
 * Acts as an entry fragment that resolves a ResultCallback through a private factory and then
 * leaves in two cases: when no callback is resolved, or when the callback's result is false.
 * Leaving means navigating to a route and finishing the host activity. The callback is resolved
 * lazily, on first use in initViews, and receives this fragment when registering for its result. A
 * true result leaves the fragment shown.
 */
package app.ui.login

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.callback.CallbackTag
import app.base.callback.ResultCallback
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import app.router.base.factory.FragmentFactoryHolder
import app.router.RouterHolder
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.viewmodel.FontViewModel
import com.yzs.phonefont.R

//一个统一入口，根据viewmodel的状态处理路由
class ViewModelFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.lof),CallbackTag{
    private val views = mutableMapOf<Int, View>()
    private val mViewModel by lazy {
        ModelFactory.instance() as ResultCallback?
    }


    override fun initViews() {
        // Without a callback no result can arrive, so the fragment leaves at once.
        if (mViewModel == null) {
            navigateAndFinish()
            return
        }
        // The result is cast to Boolean, so a value of any other type throws.
        mViewModel?.onResult(this){ it as Boolean
            if(!it){
                navigateAndFinish()

            }
        }
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(FontViewModel::class.java)


    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    fun navigateAndFinish() {
        RouterHolder.router()
            .build(StringDecoder.decode(byteArrayOf(), 250))
            .navigation()
        requireActivity().finish()
    }

    private class ModelFactory {
        companion object {
            val instance = ModelFactory()
        }
        operator fun invoke(): Any? {
            val holder: FragmentFactoryHolder<ResultCallback> =
                StringHelpers.resolveByClass(byteArrayOf(), 165, "", ResultCallback::class.java)
            // a non-empty qualifier overrides the definition's name
            if ("".isNotEmpty()) {
                holder.definition.qualifier = ""
            }
            // The nullable cast lets a missing instance come back as null.
            return holder.get() as ResultCallback?
        }
    }
}
