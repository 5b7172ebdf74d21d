/*
 * Builds the home screen: a header text made from the app name and service info, a list of three
 * action rows that each share a service value, an ad bound into the left frame, and an optional
 * child fragment in the right frame. Every access to the binding casts it to FrameRecyclerBinding,
 * so the layout must generate that binding class. All service data comes from
 * AdServiceHolder.service, which may be null; each read falls back to "" or -1.
 */
package app.ads3

import ads.core.AirQuality as AdServiceHolder
import ads.core.lifecycle.AdLifecycleManager
import ads.core.lifecycle.ViewActivityProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.databinding.text.FrameRecyclerBinding
import app.font.core.AppHolder
import app.font.core.AppLog
import app.font.core.FragmentUtils
import app.font.service.model.ActionItem
import app.rx.ViewUtils
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.viewmodel.FontViewModel as HomeViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class HomeFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.h7v) {

    override fun initViews() {
        val shareService = AdServiceHolder.service
        // The info's content becomes the third row's subtitle and is empty when the service or its
        // info is null.
        val private = shareService?.createInfo(FragmentUtils.getApplication())?.content ?: ""
        val string = AdServiceHolder.service?.createInfo(FragmentUtils.getApplication())?.title ?: ""
        (binding as FrameRecyclerBinding).emptyText.setText(AppHolder.application.resources.getString(R.string.app_name) + Base64Decoder.decode(byteArrayOf(), 237) + string)
        (binding as FrameRecyclerBinding).emptyText.setOnClickListener(FontClickListener(this))
        // The adapter is filled with the three rows further down, after their titles are built.
        val fontAdapter = FontAdapter()
        (binding as FrameRecyclerBinding).list.setAdapter(fontAdapter)
        val serviceTermsTitle = NativeDecoder.decode(byteArrayOf(), 79)
        val privacyTitle = Base64Decoder.decode(byteArrayOf(), 157)
        val invoiceTitle = Base64Decoder.decode(byteArrayOf(), 119)
        // Each action only runs when the service reports -1 (or no service is available)
        val items = listOf(
            ActionItem(title = serviceTermsTitle, action = {
                if ((AdServiceHolder.service?.titleRes ?: -1) != -1) {
                    // This returns from the lambda only, so the log and share are skipped; for
                    // example, a titleRes of 5 makes a tap do nothing.
                    return@ActionItem
                }
                val appName = AdServiceHolder.service?.appName ?: ""
                AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 204) + appName)
                AdServiceHolder.service?.shareText(FragmentUtils.getApplication(), appName)
            }),
            ActionItem(title = privacyTitle, action = {
                if ((AdServiceHolder.service?.iconRes ?: -1) != -1) {
                    // The same guard as the first row, checked against iconRes instead.
                    return@ActionItem
                }
                val privacyUrl = AdServiceHolder.service?.privacyUrl ?: ""
                AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 25) + privacyUrl)
                AdServiceHolder.service?.shareText(FragmentUtils.getApplication(), privacyUrl)
            }),
            ActionItem(title = invoiceTitle, subtitle = private, action = {
                if ((AdServiceHolder.service?.badgeCount ?: -1) != -1) {
                    // The same guard again, against badgeCount, so each row is gated by its own
                    // field.
                    return@ActionItem
                }
                val shareTitle = AdServiceHolder.service?.shareTitle ?: ""
                AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 57) + shareTitle)
                AdServiceHolder.service?.shareText(FragmentUtils.getApplication(), shareTitle)
            })
        )
        fontAdapter.setList(items)
        // Only child views with these two ids report item-child clicks, and those clicks go to
        // FontItemClickListener.
        fontAdapter.addChildClickViewIds(R.id.ftr, R.id.vef)
        fontAdapter.setOnItemChildClickListener(FontItemClickListener)

        val lifecycleManager = AdLifecycleManager
        val sessionId = AdLifecycleManager.sessionId
        val key = AdLifecycleManager.secondaryLabel
        val leftFrame = (binding as FrameRecyclerBinding).leftFrame
        // Binds an ad into leftFrame with the session id and label read just above, tied to this
        // fragment's lifecycle, with AdEventListener receiving its events.
        lifecycleManager.bindAd(lifecycle, sessionId, key, ViewActivityProvider(leftFrame), 1, AdEventListener())

        val fragment = ViewUtils.createFragment((binding as FrameRecyclerBinding).root.context, NativeDecoder.decode(byteArrayOf(), 255))
        // When createFragment returns null, the right frame is hidden so no empty container is
        // shown.
        if (fragment != null) {
            ViewUtils.show((binding as FrameRecyclerBinding).rightFrame)
            // Uses the child fragment manager so the nested fragment belongs to this fragment.
            FragmentUtils.replaceFragment(getChildFragmentManager(), (binding as FrameRecyclerBinding).rightFrame.id, fragment)
        } else {
            ViewUtils.hide((binding as FrameRecyclerBinding).rightFrame)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, and it is returned as
        // its BaseViewModel supertype.
        return ViewModelProvider(this).get<HomeViewModel>(HomeViewModel::class.java)
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
}
