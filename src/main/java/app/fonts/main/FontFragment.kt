/*
 * Hosts a child page inside a frame and keeps the current profile's weather synced. On first
 * resume it sets up the text-to-speech helper when no profile is current and places the registry's
 * fragment in the root frame. It then wires profile observation and an hourly timer whose tick
 * launches a sync. The timer subscription is disposed with the view.
 */
package app.fonts.main

import androidx.lifecycle.ViewModelProvider
import app.codec.helpers.StringHelpers
import fragment.registry.FragmentRegistry
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.font.core.FragmentUtils
import app.ui.binder.frame.AbstractFrameLayoutBinding
import app.live.observer.CallbackObserver
import app.live.observer.HourlyTimer
import app.live.observer.LaunchSyncAction
import app.live.observer.ProfileStore
import app.live.observer.ProfileUpdateHandler
import app.weather.ui.page.speech.tts.setup.TtsInitializer
import app.weather.ui.speech.WeatherViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class FontFragment : BaseFragment<AbstractFrameLayoutBinding, BaseViewModel>(R.layout.ls9) {


    /**
     * Resolved once, on first use; it may be null, and the safe call in onFirstResume then skips
     * it.
     */
    private val modelLazy by lazy {
        val loader = StringHelpers.createQuery(byteArrayOf(), 165, "", TtsInitializer::class.java)
        // The alias is only applied when it is not empty.
        if ("".isNotEmpty()) {
            loader.options.qualifier = ""
        }
        loader.resolve() as TtsInitializer?
    }

    private val hourlyTimer = HourlyTimer()

    override fun initViews() {
    }

    override fun isLightStatusBar(): Boolean? {
        return true
    }

    /**
     * Scoped to the activity, so the same WeatherViewModel instance is shared with other fragments
     * of that activity.
     */
    override fun createViewModel(): BaseViewModel {
        val model =
            ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java)
        return model
    }


    override fun onFirstResume() {
        val binding = this.binding
        if (ProfileStore.getCurrentProfile() == null) {
            modelLazy?.init(requireActivity())
        }
        // The frame stays empty if the registry returns null.
        val fragment = FragmentRegistry.createFragment(NativeDecoder.decode(byteArrayOf(), 235))
        if (fragment != null) {
            FragmentUtils.replaceFragment(childFragmentManager, binding.rootFrame.id, fragment)
        }
        // The city's weather: a picked city is synced by its observer, the current one now (when none was picked in
        // this run) and each hour by the timer.
        val picked = ProfileStore.profileLiveData.value != null
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        ProfileStore.profileLiveData.observe(viewLifecycleOwner, CallbackObserver(ProfileUpdateHandler.instance))
        hourlyTimer.onTick = LaunchSyncAction
        if (picked) hourlyTimer.timer.value.startCountdown(3600) else hourlyTimer.onFinished()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nothing is disposed while subscription is null.
        hourlyTimer.timer.value.subscription?.dispose()

    }
}
