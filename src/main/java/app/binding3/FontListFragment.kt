/*
 * Shows forecast entries in a horizontal list backed by DateAdapter. Forecast data comes from the
 * activity-scoped WeatherViewModel's minutelyLiveData. Each skycon index is turned into a
 * DateStamp from its sky value, rounded temperature and parsed datetime. When more than 12 entries
 * arrive, the first 12 are shown, the one matching the current time is selected, and the list
 * scrolls to it. Speech is initialised on first resume.
 */
package app.binding3

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.font.databinding.FontListBinding
import app.location.tracker.DateUtils
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.weather.forecast.DateStamp
import app.weather.model.Skycon
import app.weather.model.Temperature
import app.weather.time.DateFormatter
import app.weather.ui.speech.WeatherViewModel
import com.nativedecode.NativeDecoder.oqNCfV
import com.yzs.phonefont.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.roundToInt

class FontListFragment : BaseFragment(R.layout.sfi) {

    /**
     * The adapter is lazy, so initViews and the observer share one instance.
     */
    private val adapter by lazy { DateAdapter() }

    override fun initViews() {
        binding<FontListBinding>().recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding<FontListBinding>().recyclerView.adapter = adapter
    }

    override fun onViewReady() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        vm<WeatherViewModel>().minutelyLiveData.observe(viewLifecycleOwner) { it ->
            it?.detail?.let {
                val data: ArrayList<DateStamp> = arrayListOf()
                val skycons = it.skycon
                val temperatures = it.temperature
                val windData = it.wind
                val airQualityData = it.airQuality.observations
                val precipitationData = it.precipitation

                // The wind, temperature, precipitation and air quality lists are indexed with the
                // same i, so each must hold at least skycons.size entries or the loop throws
                // IndexOutOfBoundsException.
                val count = skycons.size
                for (i in 0 until count) {
                    val skycon: Skycon = skycons[i]
                    val wind = windData[i]
                    val temperature: Temperature = temperatures[i]
                    val precip = precipitationData[i]

                    val parsedDate = DateUtils.parseDate(skycon.datetime)
                    airQualityData[i].value.amount.roundToInt()

                    val item = DateStamp(
                        label = skycon.value,
                        count = temperature.value.roundToInt(),
                        date = parsedDate,
                    )
                    val windSpeed = wind.speed.roundToInt()
                    val precipProb =
                        precip.probability

                    // HALF_UP to one decimal turns 0.25 into 0.3.
                    BigDecimal(precip.value)
                        .setScale(1, RoundingMode.HALF_UP)
                        .toDouble()

                    data.add(item)
                }

                // With 12 or fewer entries the adapter is not updated.
                if (data.size > 12) {
                    // subList gives a view of indices 0 to 11.
                    var tatData = data.subList(0, 12)
                    adapter.setData(tatData)
                    val todayIndex = findTodayIndex(tatData)
                    adapter.selectedPosition = findTodayIndex(tatData)
                    // This rebinds the row at the new selection so that convert applies the
                    // selected style to it.
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    binding<FontListBinding>().recyclerView.scrollToPosition(todayIndex)
                }


            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0

        // index of the entry matching the current time, DEFAULT_INDEX if none does
        private fun FontListFragment.findTodayIndex(data: MutableList<out DateStamp>): Int {
            // The current time is formatted with a pattern, parsed as an Int and compared with
            // each entry's getDatePartAsInt; the -1 from indexOfFirst becomes 0.
            return data.indexOfFirst {
                DateFormatter.format(Date(System.currentTimeMillis()), oqNCfV.oOO0ooOo(byteArrayOf(), 208))
                    .toInt() == DateFormatter.getDatePartAsInt(it.date)
            }.takeIf { it >= 0 } ?: DEFAULT_INDEX
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Using requireActivity scopes the model to the activity, so sibling fragments share one
        // WeatherViewModel.
        return ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java)
    }

    override fun onFirstResume() {
        vm<WeatherViewModel>().initTts(viewLifecycleOwner)
    }
}
