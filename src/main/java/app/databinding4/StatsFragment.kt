/*
 * Shows up to seven days of weather in a vertical list, driven by the WeatherViewModel that
 * createViewModel obtains from the activity-scoped ViewModelProvider. initViews casts that view
 * model, calls its initTts with the view lifecycle owner, and wires a LinearLayoutManager and the
 * lazily created DayItemProvider into the binding's recyclerView. onViewReady observes
 * precipitationLiveData. On each emission whose value carries daily data, it walks the parallel
 * per-day series by index, builds one DailyWeather per day with derived fields such as
 * Beaufort-style wind level, humidity percentage and one-decimal rainfall, and passes the first
 * seven to the adapter.
 */
package app.databinding4

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.layout2.FontListBaseBinding
import app.location.tracker.DateUtils
import com.nativedecode.NativeDecoder.StringDecoder
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.weather.forecast.DailyWeather
import app.weather.icon.WindDirection
import app.weather.ui.speech.WeatherViewModel
import com.yzs.phonefont.R
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * 统计Fragment
 * 
 * 显示未来一周的天气统计信息
 * 包括每日温度、天气状况、风向、湿度、降水等详细信息
 */
class StatsFragment : BaseFragment<FontListBaseBinding, BaseViewModel>(R.layout.vwl) {
    // 天气适配器，用于显示未来一周天气列表
    private val adapter by lazy {
        // Built on first access, which happens in initViews when it is assigned to the
        // RecyclerView; the observer in onViewReady later calls setList on this same instance, so
        // the list shown is always the one this field holds.
        DayItemProvider()
    }
    companion object {
        const val NO_VALUE = 0
    }
    
    /**
     * 初始化视图
     * 
     * 1. 获取天气ViewModel并传入视图生命周期所有者
     * 2. 设置RecyclerView的布局管理器和适配器
     */
    override fun initViews() {
        // The cast succeeds only when getViewModel yields a WeatherViewModel, which is the type
        // createViewModel requests; any other type would throw ClassCastException here.
        val viewModel = getViewModel() as WeatherViewModel
        viewModel.run {
            // initTts receives viewLifecycleOwner rather than the fragment. Fragment throws
            // IllegalStateException when viewLifecycleOwner is read while no view exists, so this
            // call depends on running while the view is alive.
            initTts(viewLifecycleOwner)
        }
        // 设置列表
        val binding = this.binding
        binding.recyclerView.run {
            // Inside run the receiver is the RecyclerView, so a bare context would mean the view's
            // own; the qualified label picks the fragment's nullable context instead.
            layoutManager = LinearLayoutManager(this@StatsFragment.context)
            // A bare adapter would resolve to the RecyclerView's own property; qualifying with
            // this@StatsFragment reads the lazy field and so creates the DayItemProvider here.
            adapter = this@StatsFragment.adapter
        }
    }

    /**
     * 视图准备就绪时的回调
     * 
     * 观察天气数据变化，解析每日预报数据并更新适配器
     */
    override fun onViewReady() {
        val viewModel = getViewModel() as WeatherViewModel
        viewModel.run {
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. If
            // the view is recreated, a new observer is added, and LiveData delivers its latest
            // value to it, so the list is rebuilt without waiting for new data. A null value or
            // null daily skips the update and leaves the current list in place.
            precipitationLiveData.observe(viewLifecycleOwner) {
                // 获取每日数据
                it?.daily?.let { dailyForecast ->
                    // 提前提取所需的独立列表
                    val skycons = dailyForecast.skycon
                    // The series are read once, before the loop. They are parallel lists aligned
                    // by index, so entry i in every series describes the same day as skycons[i].
                    val aqis = dailyForecast.airQuality.aqi
                    val temperatures = dailyForecast.temperature
                    val winds = dailyForecast.wind
                    val humidities = dailyForecast.humidity
                    val precipitations = dailyForecast.precipitation
                    // Only the ultraviolet entries of the life index are used; each supplies
                    // uvIndex through its desc.
                    val lifeIndexes = dailyForecast.lifeIndex.ultraviolet
                    val visibilities = dailyForecast.visibility
                    // 合并生成最终结果
                    val dailyWeathers: List<DailyWeather> = buildList {
                        // skycons alone sets the number of days. Every other series must have at
                        // least as many entries, or the indexing below throws
                        // IndexOutOfBoundsException. An empty skycons produces an empty list, and
                        // setList then receives no days.
                        for (i in skycons.indices) {
                            // The nested let calls only give element i of each series a name and
                            // filter nothing, so each index adds exactly one DailyWeather. In the
                            // constructor, temperature min and max are rounded half up by
                            // roundToInt, so -2.5 becomes -2 and 3.5 becomes 4. roundToInt throws
                            // IllegalArgumentException on NaN, which would abort the whole
                            // rebuild.
                            skycons[i].let { skycon ->
                                temperatures[i].let { temperature ->
                                    aqis[i].let { aqi ->
                                        winds[i].let { avg ->
                                            humidities[i].let { humidity ->
                                                precipitations[i].let { precipitation ->
                                                    lifeIndexes[i].let { lifeIndex ->
                                                        visibilities[i].let { visibility ->
                                                            val weather =
                                                                DailyWeather(
                                                                    DateUtils.parseDate(
                                                                        skycon.date,
                                                                    ),
                                                                    skycon.value,
                                                                    temperature.min.roundToInt(),
                                                                    temperature.max.roundToInt(),
                                                                    WindDirection.getDirectionLabel(
                                                                        aqi.avg.chn.roundToInt(),
                                                                    ),
                                                                )
                                                            // apply sets further fields on the freshly
                                                            // constructed object before it is added. dayText
                                                            // keeps the raw skycon.date string, while the
                                                            // constructor received the parsed date.
                                                            weather.apply {
                                                                dayText =
                                                                    skycon.date
                                                                
                                                                // 将日期写入日历对象
                                                                Calendar.getInstance().run {
                                                                    timeInMillis = date.time
                                                                }

                                                                
                                                                // weatherName and nightWeatherName are both filled
                                                                // by passing the same skycon.value to
                                                                // StringDecoder.decode, so the day and night names
                                                                // for an entry always match.
                                                                weatherName =
                                                                    StringDecoder.decode(skycon.value)
                                                                
                                                                // 设置夜间天气名称
                                                                
                                                                nightWeatherName =
                                                                    StringDecoder.decode(skycon.value)
                                                                
                                                                // Both code fields store the undecoded skycon.value.
                                                                // Further down, airQuality and aqi are both derived
                                                                // from aqi.avg.chn rounded to an integer, so they
                                                                // move together.
                                                                weatherCode = skycon.value
                                                                
                                                                // 设置夜间天气代码
                                                                
                                                                nightWeatherCode = skycon.value
                                                                
                                                                // 设置空气质量名称
                                                                
                                                                airQuality =
                                                                    WindDirection.getDirectionLabel(
                                                                        aqi.avg.chn.roundToInt(),
                                                                    )
                                                                
                                                                // 将风速(m/s)转换为风级(0-12级)
                                                                
                                                                windLevel =
                                                                    avg.avg.speed.toFloat().let { f ->
                                                                        when {
                                                                            // The bounds are upper limits in m/s, tested in
                                                                            // ascending order, so the first one that exceeds the
                                                                            // speed decides the level. For 9.0 m/s, 8.0 fails
                                                                            // and 10.8 passes, giving level 5. A speed of
                                                                            // exactly 0.3 gives level 1, because each bound is
                                                                            // exclusive.
                                                                            f < 0.3f -> 0
                                                                            f < 1.6f -> 1
                                                                            f < 3.4f -> 2
                                                                            f < 5.5f -> 3
                                                                            f < 8.0f -> 4
                                                                            f < 10.8f -> 5
                                                                            f < 13.9f -> 6
                                                                            f < 17.2f -> 7
                                                                            f < 20.8f -> 8
                                                                            f < 24.5f -> 9
                                                                            f < 28.5f -> 10
                                                                            // Speeds of 32.7 m/s or more reach else and get 12.
                                                                            // A NaN speed also lands there, because every
                                                                            // comparison with NaN is false.
                                                                            f < 32.7f -> 11
                                                                            else -> 12
                                                                        }
                                                                    }
                                                                
                                                                // 计算平均湿度百分比
                                                                this.humidity =
                                                                    "${(humidity.avg * 100).roundToInt()}%"
                                                                
                                                                // 设置降水描述
                                                                
                                                                this.precipitation =
                                                                    precipitation.avg.toString()
                                                                
                                                                // 设置紫外线描述
                                                                
                                                                uvIndex =
                                                                    lifeIndex.desc

                                                                
                                                                // 设置能见度
                                                                this.visibility =
                                                                    visibility.avg.toString()
                                                                
                                                                // 计算平均风向
                                                                
                                                                this.windDirection =
                                                                    WindDirection.getDirectionForDegree(
                                                                        avg.avg.direction.toFloat(),
                                                                    )
                                                                
                                                                // 平均气温（四舍五入到整数）
                                                                
                                                                averageTemp =
                                                                    temperature.avg.roundToInt()
                                                                
                                                                // 降水概率
                                                                
                                                                rainChance =
                                                                    precipitation.probability.roundToInt()
                                                                
                                                                // 降水量（保留一位小数）
                                                                
                                                                rain =
                                                                    BigDecimal(precipitation.avg)
                                                                        .setScale(
                                                                            1,
                                                                            BigDecimal.ROUND_HALF_UP,
                                                                        ).toDouble()
                                                                
                                                                // 设置空气质量指数
                                                                
                                                                this.aqi =
                                                                    aqi.avg.chn.roundToInt()
                                                            }
                                                            // The entry is added only after apply has set every
                                                            // field. Humidity.avg is treated as a fraction, so
                                                            // 0.634 becomes "63%". Rain passes through
                                                            // BigDecimal with ROUND_HALF_UP at scale 1, so 1.26
                                                            // becomes 1.3. BigDecimal throws
                                                            // NumberFormatException if precipitation.avg is NaN
                                                            // or infinite.
                                                            add(weather)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // take(7) caps the list at seven days, and shorter lists pass through whole.
                    // Each emission hands the adapter a newly built list rather than adding to the
                    // previous one.
                    adapter.setList(dailyWeathers.take(7))
                }
            }
        }
    }

    /**
     * 创建ViewModel
     * 
     * @return 共享的WeatherViewModel实例
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java)
}
