/*
 * Shows a title, a weather icon and a rounded temperature from the shared WeatherViewModel, and
 * opens a FontItem when the icon is tapped. The view model is scoped to the host activity, and the
 * two getters cast the base class's viewModel and binding to their concrete types. initViews
 * starts the speech setup, onDataReady wires the debounced click, and onViewReady attaches
 * observers tied to the view lifecycle, so updates stop when the view is destroyed.
 */
package app.binder

import androidx.lifecycle.ViewModelProvider
import app.binding4.SpanBuilder
import app.codec.route.RouteHelper
import app.rx.ViewUtils
import app.ui.base.BaseFragment
import app.ui.fontitem.AbstractFontItemBinding
import app.viewmodel.BaseViewModel
import app.weather.binding.WeatherIconBindings
import app.weather.ui.item.FontItem
import app.weather.ui.speech.WeatherViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlin.math.roundToInt

internal class DetailFragment : BaseFragment(R.layout.ljd) {

    /**
     * Casts on every access, which works because createViewModel returns a WeatherViewModel.
     */
    private val weatherViewModel: WeatherViewModel
        get() = viewModel as WeatherViewModel

    private val itemBinding: AbstractFontItemBinding
        get() = binding as AbstractFontItemBinding

    /**
     * Built once, on the first tap, by RouteHelper navigation; if the result is null, the click
     * does nothing.
     */
    private val item: FontItem? by lazy {
        val request = RouteHelper.build(byteArrayOf(), 165, "", FontItem::class.java)
        if ("".isNotEmpty()) {
            request.meta.group = ""
        }
        request.navigate() as FontItem?
    }

    override fun createViewModel(): BaseViewModel {
        // Because it is scoped to the activity, other fragments in the same activity get this
        // instance and its LiveData.
        return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
    }

    override fun initViews() {
        weatherViewModel.initTts(viewLifecycleOwner)
    }

    override fun onDataReady() {
        ViewUtils.setOnClickDebounced(itemBinding.iconView) {
            item?.open(it.context)
        }
    }

    override fun onViewReady() {
        weatherViewModel.forecastLiveData.observe(viewLifecycleOwner) { item ->
            itemBinding.titleView.text = item.title
        }

        weatherViewModel.minutelyLiveData.observe(viewLifecycleOwner) { realtimeResponse ->
            realtimeResponse?.realtime?.let { realtime ->
                WeatherIconBindings.setWeatherIconAlt(itemBinding.actionView, realtime.skycon)
                // Ties round up, so 21.5 becomes 22 and -0.4 becomes 0.
                val temperature = realtime.temperature.roundToInt()
                itemBinding.subtitleView.text = SpanBuilder().apply {
                    append(StringBuilder().append(temperature).append("").toString())
                    applyAbsoluteSize(24, NativeDecoder.decode(byteArrayOf(), 194))
                }.text
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
