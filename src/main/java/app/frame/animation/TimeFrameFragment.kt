/*
 * Once its view is ready, observes forecast data from an activity-scoped WeatherViewModel and
 * shows the first sunrise and sunset in the subtitle and title. Both are parsed to HHMM integers.
 * With the current time in the same form, they are passed after 500 ms to a FrameScrollTask with
 * sunset as the upper bound and sunrise as the lower.
 */
package app.frame.animation

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.font.core.AppLog
import app.frame.animation.binding.LayoutO2bBinding
import app.data.model.AdTracker as ForecastGroup
import app.weather.ui.speech.WeatherViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import java.util.Calendar

class TimeFrameFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.o2b) {
    companion object {
        @JvmStatic
        fun getViewBinding(fragment: TimeFrameFragment): LayoutO2bBinding {
            return fragment.binding as LayoutO2bBinding
        }

        /**
         * Concatenates the first two capture groups of the pattern found in time and parses them
         * as one integer, or returns -1 when nothing matches or parsing throws.
         */
        @JvmStatic
        fun parseHhMm(fragment: TimeFrameFragment, time: String): Int {
            try {
                val regex = Regex(NativeDecoder.decode(byteArrayOf(), 197))
                val match = regex.find(time)
                if (match != null) {
                    val (hh, mm) = match.destructured
                    AppLog.logDefault(NativeDecoder.decode(byteArrayOf(), 127) + hh
                            + NativeDecoder.decode(byteArrayOf(), 30) + mm)
                    return (hh + mm).toInt() // 例如 "0647" -> 647
                }
            } catch (e: Exception) {
                AppLog.logMessage(NativeDecoder.decode(byteArrayOf(), 146) + e)
            }
            return -1 // 表示解析失败
        }
    }

    private fun observePrecipitation() {
        val viewModel: WeatherViewModel = getViewModel() as WeatherViewModel
        viewModel.precipitationLiveData.observe(viewLifecycleOwner, Observer { data: ForecastGroup? ->
            if (data == null) return@Observer
            val daily = data.daily ?: return@Observer
            if (daily.astro.isEmpty()) return@Observer
            val sunTimes = daily.astro.first()
            val sunrise = sunTimes.sunrise.time
            val sunset = sunTimes.sunset.time
            val builder = StringBuilder()
            StringHelpers.appendWithString(byteArrayOf(), 104, builder, sunrise)
            AppLog.logDefault(builder.append(Base64Decoder.decode(byteArrayOf(), 180)).append(sunset).toString())
            getViewBinding(this@TimeFrameFragment).textSubtitle.text = Base64Decoder.decode(byteArrayOf(), 219) + sunrise
            getViewBinding(this@TimeFrameFragment).textTitle.text = Base64Decoder.decode(byteArrayOf(), 88) + sunset
            val start = parseHhMm(this@TimeFrameFragment, sunrise)
            val end   = parseHhMm(this@TimeFrameFragment, sunset)
            // Stops when either time failed to parse, so -1 never reaches FrameScrollTask as a
            // bound.
            if (start == -1 || end == -1) return@Observer
            val calendar = Calendar.getInstance()
            // Zero-padding keeps the current time in the same HHMM form as the parsed bounds, e.g.
            // 9:05 becomes "0905" and then 905.
            val hourStr = calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
            val minStr  = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
            val percent = "$hourStr$minStr".toInt()
            val builder1 = StringBuilder()
            StringHelpers.appendWithInt(byteArrayOf(), 78, builder1, start)
            StringHelpers.appendWithInt(byteArrayOf(), 16, builder1, end)
            AppLog.logDefault(builder1.append(NativeDecoder.decode(byteArrayOf(), 49)).append(percent).toString())
            // Argument order is position, upper = sunset, lower = sunrise; posting with a 500 ms
            // delay runs the task later on the view's thread.
            getViewBinding(this@TimeFrameFragment).animationView.postDelayed(FrameScrollTask(this@TimeFrameFragment, percent,  end, start), 500)
        })
    }

    override fun onViewReady() {
        observePrecipitation()
    }

    override fun initViews() {
        (getViewModel() as WeatherViewModel).initTts(viewLifecycleOwner)
    }

    /**
     * Activity scope means fragments of the same activity share this WeatherViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
    }
}
