/*
 * Defers a subclass's setup from view creation to the next resume, running initView, initData and
 * loadData once for each created view, and provides a shared loading dialog that is hidden when
 * the view is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Set for each new view and cleared on the first resume after it, so later resumes do not
     * repeat setup.
     */
    private var initPending = false

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    abstract fun loadData()

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPending = true
    }

    override fun onResume() {
        super.onResume()
        if (initPending) {
            initPending = false
            initView()
            initData()
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
    }

    fun closeActivity() {
        activity?.finish()
    }

    /**
     * Repeated calls only update the message; the dialog is shown just once.
     */
    fun showLoading(message: String = "") {
        loadingDialog.setMessage(message)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
