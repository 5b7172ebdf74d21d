/*
 * Shows a two-column grid of weather readings fed by the activity-scoped WeatherViewModel.
 * initViews sets the content visibility from a cached flag and installs the grid layout, the
 * spacing decoration and the adapter. onViewReady then observes the minutely data, rewrites the
 * labels on the shared items list in place and hands the list back to the adapter. The cast in
 * onViewReady depends on createViewModel returning a WeatherViewModel.
 */
package app.ui.stats

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.FragmentUtils
import app.font.thread.HandlerCache
import app.ui.base.BaseFragment
import app.ui.stats.databinding.FragmentStatsGridBinding
import app.viewmodel.BaseViewModel
import app.weather.icon.WindDirection
import app.weather.ui.speech.WeatherViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlin.math.roundToInt

class StatsGridFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.dqu) {

    private val adapter by lazy { StatItemAdapter() }
    // 数据列表
    private val items = arrayListOf<StatItem>()
    override fun initViews() {
        val binding = this.binding as FragmentStatsGridBinding

        // 读取显示状态 (默认 true)
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        // A missing or non-Boolean cached value falls back to true, so the content stays visible.
        val isVisible = HandlerCache.instance!!.take(Base64Decoder.decode(byteArrayOf(), 103)) as? Boolean ?: true

        // 应用显示状态 (true=显示, false=隐藏)
        binding.contentView.visibility = if (isVisible) View.VISIBLE else View.GONE

        val spanCount = 2

        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.recyclerView.adapter = adapter

        // Rounds 16dp to pixels: a density of 2.75 gives 44 + 0.5 = 44.5, which truncates to 44.
        val spacingPx = (16 * FragmentUtils.getApplication().resources.displayMetrics.density + 0.5f).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(spacingPx, spanCount))

        adapter.setItems(items)
    }

    override fun onViewReady() {
        (viewModel as WeatherViewModel).minutelyLiveData.observe(viewLifecycleOwner) { minutely ->
            minutely?.realtime?.let { realtime ->

                // 更新气压 (Pa -> hPa)
                items[0].label = "${(realtime.pressure / 100).roundToInt()}${NativeDecoder.decodeToString(byteArrayOf(), 30)}"

                // 更新风速
                items[1].label = "${realtime.wind.speed.roundToInt()}${Base64Decoder.decode(byteArrayOf(), 126)}"

                // 更新体感温度
                items[2].label = "${realtime.apparentTemperature.roundToInt()}"

                // 更新能见度
                items[3].label = "${realtime.visibility}${Base64Decoder.decode(byteArrayOf(), 170)}"

                // 更新湿度
                items[4].label = "${(realtime.humidity * 100).roundToInt()}%"

                items[5].label = WindDirection.getDirectionForDegree(realtime.wind.direction.toFloat())
                // The labels are changed on the same StatItem objects, so the list is passed again
                // to refresh the rows.
                adapter.setItems(items)
            }
        }
    }

    // Fragment 初始化 ViewModel
    override fun createViewModel(): BaseViewModel {
        // 使用 requireActivity()，与宿主 Activity 共享同一个 ViewModel 实例
        return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
