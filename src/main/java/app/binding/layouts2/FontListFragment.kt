/*
 * Shows a list of FontStyle entries held in RecentFontStore and adds new entries built from
 * weather data. initViews restores the saved list from storage as JSON and wires up the recycler.
 * onViewReady turns each complete RealtimeWrapper from the view model into a saved FontStyle, and
 * it rebinds the adapter whenever the store's LiveData changes. onDataReady attaches the
 * item-click and empty-text handlers.
 */
package app.binding.layouts2

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.data.response.RealtimeWrapper
import app.font.binding.layout.FontListBinding
import app.rx.ViewUtils
import app.ui.base.BaseFragment
import app.api.city.CityServiceApi as PageLauncher
import app.weather.ui.speech.WeatherViewModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.yzs.phonefont.R
import java.lang.reflect.Type
import kotlin.math.roundToInt

class FontListFragment : BaseFragment<FontListBinding, LiveDataHolderViewModel>(R.layout.fty) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Passing requireActivity() as the owner returns the activity-scoped instance, so this must
     * only be read once the fragment is attached.
     */
    private val sharedViewModel: WeatherViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java)
    }

    // Resolved through the service locator; may be absent
    private val fontLoader: PageLauncher? by lazy {
        // Resolution waits until the first click reads fontLoader, and a null result makes that
        // click do nothing.
        val holder = StringHelpers.createQuery(ByteArray(0), 165, "", PageLauncher::class.java)
        val group = ""
        if (group.isNotEmpty()) {
            holder.options.qualifier = group
        }
        holder.resolve() as PageLauncher?
    }

    val adapter: FontItemAdapter by lazy {
        FontItemAdapter()
    }

    override fun initViews() {
        loadBannerAd(lifecycle, binding.frameContainer, 0, NoOpSupplier)
        sharedViewModel.initTts(viewLifecycleOwner)
        // Restore the stored list of recent fonts
        val json = RecentFontStore.storage.getString(Base64Decoder.decode(ByteArray(0), 27), "")
        // The anonymous TypeToken subclass keeps the List<FontStyle> element type, which Gson
        // needs to build FontStyle objects rather than generic maps.
        val type: Type = object : TypeToken<List<FontStyle>>() {}.type
        val data: List<FontStyle>? = try {
            val gson = GsonBuilder().create()
            gson.fromJson<List<FontStyle>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If parsing throws or yields null, the in-memory list stays as it was. Otherwise it is
        // replaced wholesale and posted, so observers receive the restored list later on the main
        // thread.
        if (data != null) {
            RecentFontStore.recentFonts.clear()
            RecentFontStore.recentFonts.addAll(data)
            RecentFontStore.recentFontsLiveData.postValue(RecentFontStore.recentFonts)
        }
        binding.fontRecycler.layoutManager = LinearLayoutManager(context)
        binding.fontRecycler.adapter = adapter
    }

    override fun createViewModel(): LiveDataHolderViewModel {
        return ViewModelProvider(this).get(LiveDataHolderViewModel::class.java)
    }

    override fun onViewReady() {
        viewModel.liveData.observe(viewLifecycleOwner, FunctionObserver { wrapper: RealtimeWrapper? ->
            if (wrapper != null) {
                // The wrapper, its info and its realtime must all be present, and a partial result
                // is dropped without saving anything.
                val location = wrapper.info
                if (location != null) {
                    val realtime = wrapper.realtime
                    if (realtime != null) {
                        // Realtime values are rounded with roundToInt, where ties go up; for
                        // example, a temperature of 21.5 becomes 22 and a humidity of 0.64 becomes
                        // 1.
                        val style = FontStyle(
                            location.name,
                            location.latitude,
                            location.longitude,
                            realtime.temperature.roundToInt(),
                            realtime.skycon,
                            realtime.humidity.roundToInt(),
                            realtime.visibility.roundToInt()
                        )
                        RecentFontStore.saveRecent(style)
                    }
                }
            }
        })
        // LiveData hands its latest value to a newly active observer, so the list posted in
        // initViews still reaches the adapter here.
        RecentFontStore.recentFontsLiveData.observe(viewLifecycleOwner, CallbackObserver { list: List<FontStyle>? ->
            adapter.setList(list)
        })
    }

    override fun onDataReady() {
        adapter.setOnItemChildClickListener(FontItemClickListener)

        // A tap on the empty-state text starts the resolved launcher, if there is one, and
        // ViewUtils debounces repeated taps.
        ViewUtils.setOnClickDebounced(binding.emptyText) { view ->
            fontLoader?.start(view.context)
        }
    }

}
