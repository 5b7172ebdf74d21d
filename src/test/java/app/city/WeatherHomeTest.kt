package app.city

import android.os.Looper
import app.binding4.GsonHolder
import app.data.model.AdTracker
import app.data.response.RealtimeWrapper
import app.live.observer.RecentStatusCollector
import app.live.observer.ResultCollector
import app.model.response.ApiResponse
import app.weather.location.Location2
import app.weather.ui.speech.WeatherViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weather responses of the current city reach the cards through the collectors that the fetch flows hand
 * them to (AppRepository) and the view model that the cards share (WeatherViewModel).
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class WeatherHomeTest {

    private val realtime = "{\"status\":\"ok\",\"unit\":\"metric\",\"result\":{\"primary\":0,\"realtime\":{" +
        "\"status\":\"ok\",\"temperature\":21.5,\"humidity\":0.62,\"cloudrate\":0.1,\"skycon\":\"CLOUDY\"," +
        "\"visibility\":12.3,\"dswrf\":300.1,\"wind\":{\"speed\":11.2,\"direction\":90.0},\"pressure\":101000.0," +
        "\"apparent_temperature\":20.0,\"precipitation\":{\"local\":{\"status\":\"ok\",\"intensity\":0.4}}," +
        "\"air_quality\":{\"aqi\":{\"chn\":25,\"usa\":40}},\"life_index\":{\"ultraviolet\":{\"index\":3,\"desc\":\"weak\"}}}}}"
    private val daily = "{\"status\":\"ok\",\"result\":{\"primary\":0,\"daily\":{\"status\":\"ok\"," +
        "\"astro\":[{\"date\":\"2026-12-16T00:00+08:00\",\"sunrise\":{\"time\":\"07:20\"},\"sunset\":{\"time\":\"17:05\"}}]}}}"

    @Test
    fun weatherResponsesOfTheCityReachTheSharedViewModel() = runBlocking {
        val city = Location2("Hangzhou", "Zhejiang", latitude = 30.28, longitude = 120.15)
        val viewModel = WeatherViewModel()

        val now: ApiResponse<RealtimeWrapper> =
            GsonHolder.gsonLazy.value.fromJson(realtime, object : TypeToken<ApiResponse<RealtimeWrapper>>() {}.type)
        RecentStatusCollector(city).emit(now)
        val days: ApiResponse<AdTracker> =
            GsonHolder.gsonLazy.value.fromJson(daily, object : TypeToken<ApiResponse<AdTracker>>() {}.type)
        ResultCollector(city).emit(days)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = viewModel.minutelyLiveData.value!!
        assertEquals(city, shown.info)
        assertEquals(101000.0, shown.realtime!!.pressure, 0.001)
        assertEquals("17:05", viewModel.precipitationLiveData.value!!.daily!!.astro[0].sunset.time)

        // An empty response clears what the cards show.
        RecentStatusCollector(city).emit(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.minutelyLiveData.value)
    }
}
