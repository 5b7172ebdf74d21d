/*
 * Shows a splash ad in a fragment and reports the outcome as an Int through presenter.postResult:
 * -1 when the ad is dismissed, -2 when it expires, and -3 when loading fails, the config fails or
 * the timeout fires. In onActivityCreated a 5-second timer is started before the fragment observes
 * ConfigManager's config LiveData. Each config state cancels the timer; a successful state loads
 * the ad into adContainer through AdManager, whose events handleLoadState maps to result codes.
 * Every failure path also removes the fragment, while a dismissal only reports its code.
 */
package app.ads.splash.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.nativedecode.NativeDecoder

import io.reactivex.rxjava3.core.Observable

import app.ads.banner.Envelope
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.ads.loader2.AdManager
import app.ads.loader2.ConfigManager
import app.base.timer.TimeoutScheduler
import app.base.ui2.BaseBindingFragment
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.dialog.rx.IntResultDisposable
import app.lifecycle.ApiResult
import app.log2.Log2
import app.ui.binding3.AdBinding
import app.ui.view.removeFromParent

class AdFragment : BaseBindingFragment<AdBinding>() {
    /**
     * Holds the pending timeout so that onStateChanged can cancel it; if no state ever arrives,
     * onTimeout runs.
     */
    private var timer: TimeoutScheduler.PremiumCheck? = null
    /**
     * Created on first use and bound to this fragment; each outcome code is posted through it.
     */
    private val presenter by lazy {
        IntResultDisposable(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdBinding {
        return AdBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AdFragment {
            val args = Bundle()
            val fragment = AdFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * LOADED only turns the container white and removes the close icon, and DISMISSED reports
         * -1 without removing the fragment; FAILED_TO_LOAD and EXPIRED report -3 and -2 and remove
         * it, and other kinds are only logged.
         */
        private fun handleLoadState(frag: AdFragment, state: Envelope<ReaderState>) {
            Log2.verbose(NativeDecoder.decodeToString(ByteArray(0),17) + state.eventKind)

            when (state.eventKind) {
                EventKind.DISMISSED -> {
                    frag.presenter.postResult(-1)
                }

                EventKind.LOADED -> {
                    frag.binding.adContainer.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    frag.binding.closeIcon.removeFromParent()
                }
                EventKind.FAILED_TO_LOAD -> {
                    frag.presenter.postResult(-3)
                    frag.removeSelf()
                }

                EventKind.EXPIRED -> {
                    Log2.debug(NativeDecoder.decodeToString(ByteArray(0),96))
                    frag.presenter.postResult(-2)
                    frag.removeSelf()
                }

                else -> {}
            }
        }

        /**
         * Reached only when the timer fires before onStateChanged cancels it; reports -3, the same
         * as a config failure.
         */
        private fun onTimeout(frag: AdFragment) {
            Log2.verbose(NativeDecoder.decodeToString(ByteArray(0),49))
            frag.presenter.postResult(-3)
            frag.removeSelf()
        }

        /**
         * Each emission cancels the timer first, and each successful state calls showAd again.
         */
        private fun onStateChanged(frag: AdFragment, state: ApiResult<*>) {
            frag.timer?.cancel()

            if (state.isSuccess()) {
                frag.showAd()
            } else {
                frag.presenter.postResult(-3)
                frag.removeSelf()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(ByteArray(0),223))

        val self = this
        // Report a failure if the config state has not arrived within 5 seconds
        timer = TimeoutScheduler(requireHost()).schedule(5000L) {
            onTimeout(self)
        }

        // Observation starts after the timer is assigned, so a state delivered at once still finds
        // a timer to cancel.
        observeState()
    }

    fun loadAdObservable(fm: FragmentManager): Observable<Int> {
        // The fragment is placed over android.R.id.content, and the presenter's Observable carries
        // the result codes to the caller.
        return presenter.showInContainer(fm, android.R.id.content, NativeDecoder.decodeToString(ByteArray(0),163), this);
    }

    private fun observeState() {
        val self = this

        // Tied to viewLifecycleOwner, so states stop arriving once the view is destroyed.
        ConfigManager.instance.configLiveData.observe(viewLifecycleOwner) { state ->
            onStateChanged(self, state)
        }
    }

    val viewCache2 = mutableMapOf<Int, View?>()
    override fun findViewCached(id: Int): View? {
        // getOrPut treats a stored null as missing, so an id whose view was not found is looked up
        // again on the next call.
        return viewCache2.getOrPut(id) {
            view?.findViewById<View?>(id)?.also {
                viewCache2[id] = it
            }
        }
    }

    override fun clearViewCache() = viewCache2.clear()
    private fun showAd() {
        val self = this
        val adId = Base64Decoder.decode(ByteArray(0),116)
        AdManager.instance.loadIntoView(adId, binding.adContainer, viewLifecycleOwner) { state ->
            handleLoadState(self, state)
        }
    }

    /**
     * parentFragmentManager throws when the fragment is no longer attached, and in that case
     * nothing is removed; commitAllowingStateLoss lets the removal go through even after state has
     * been saved.
     */
    private fun removeSelf() {
        try {
            parentFragmentManager
        } catch (e: Exception) {
            return
        }.let { fm ->
            fm.beginTransaction().apply {
                remove(this@AdFragment)
                commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        clearViewCache()
    }

}
