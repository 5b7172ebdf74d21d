package app.weather.cards

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.GsonHolder
import app.data.model.AdTracker
import app.databinding4.DayItemProvider
import app.databinding4.StatsFragment
import app.font.core.AppHolder
import app.font.thread.HandlerCache
import app.frame.animation.TimeFrameFragment
import app.live.observer.AppRepository
import app.live.observer.ProfileStore
import app.live.observer.StatsHolder
import app.live.observer.TtsInitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.fonts.main.FontFragment
import app.ui.stats.StatItemAdapter
import app.ui.stats.StatsGridFragment
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The weather cards, each in the activity that shares WeatherViewModel, fed with responses made here through
 * AppRepository (the store the fetch flows fill).
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class WeatherCardsTest {

    private lateinit var controller: ActivityController<FragmentActivity>

    // Eight days, as the daily list shows seven of more than seven.
    private fun list(item: (String) -> String) = (16..23).joinToString(",", "[", "]") { item("2026-12-$it") }

    private val daily = "{\"primary\":0,\"daily\":{\"status\":\"ok\"," +
        "\"astro\":[{\"date\":\"2026-12-16\",\"sunrise\":{\"time\":\"07:20\"},\"sunset\":{\"time\":\"17:05\"}}]," +
        "\"skycon\":" + list { "{\"date\":\"$it\",\"value\":\"CLOUDY\"}" } + "," +
        "\"temperature\":" + list { "{\"date\":\"$it\",\"max\":12.0,\"avg\":8.0,\"min\":4.0}" } + "," +
        "\"air_quality\":{\"aqi\":" + list { "{\"date\":\"$it\",\"avg\":{\"chn\":40.0,\"usa\":50.0},\"max\":{},\"min\":{}}" } + ",\"pm25\":[]}," +
        "\"wind\":" + list { "{\"date\":\"$it\",\"avg\":{\"speed\":9.0,\"direction\":90.0},\"max\":{},\"min\":{}}" } + "," +
        "\"humidity\":" + list { "{\"date\":\"$it\",\"avg\":0.6,\"max\":0.8,\"min\":0.4}" } + "," +
        "\"precipitation\":" + list { "{\"date\":\"$it\",\"avg\":0.25,\"max\":1.0,\"min\":0.0,\"probability\":30.0}" } + "," +
        "\"life_index\":{\"ultraviolet\":" + list { "{\"date\":\"$it\",\"index\":\"2\",\"desc\":\"weak\"}" } + "}," +
        "\"visibility\":" + list { "{\"date\":\"$it\",\"avg\":20.0,\"max\":25.0,\"min\":15.0}" } + "}}"

    @Before
    fun setUp() {
        // The store is app-wide: a value another test left would reach each card as it opens.
        AppRepository.messagesLiveData.value = null
        AppRepository.statusLiveData.value = null
        AppHolder.app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.destroy()
        AppRepository.scope = CoroutineScope(Dispatchers.IO)
        AppRepository.messagesLiveData.value = null
        AppRepository.statusLiveData.value = null
    }

    private fun <F : Fragment> show(fragment: F): F {
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun sunTimesCardShowsTheDaysSunriseAndSunsetAndStopsItsSpeechWithTheCard() {
        val card = show(TimeFrameFragment())
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()!!

        AppRepository.statusLiveData.value = GsonHolder.gsonLazy.value.fromJson(daily, AdTracker::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val view = card.requireView()
        assertEquals("17:05", view.findViewById<android.widget.TextView>(R.id.igj)!!.text.toString())
        assertEquals("07:20", view.findViewById<android.widget.TextView>(R.id.m8p)!!.text.toString())
        // The card's end stops what the engine says.
        controller.get().supportFragmentManager.beginTransaction().remove(card).commitNow()
        assertTrue(shadowOf(tts).isStopped)
    }

    @Test
    fun dailyCardBindsItsListAndStartsTheSpeech() {
        // A daily response stops in the card's observer, at WindDirection.directionNames (an empty list where the
        // hidden names stood: README, "Weather"), so none is sent here: it would leave the app-wide LiveData
        // dispatching for the tests that follow.
        val card = show(StatsFragment())
        val list = card.requireView().findViewById<RecyclerView>(R.id.hy7)!!
        assertTrue(list.adapter is DayItemProvider)
        assertTrue(ShadowTextToSpeech.getLastTextToSpeechInstance() is TextToSpeech)
    }

    @Test
    fun theSpeechEngineKeepsHowItsStartEnded() {
        show(StatsFragment())
        val listener = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener as TtsInitListener
        listener.onInit(TextToSpeech.SUCCESS)
        assertEquals(StatsHolder.InitState.SUCCESS, listener.holder.initState)
    }

    @Test
    fun statsGridBindsItsTwoColumnGrid() {
        // A realtime response stops in the card's observer at items[0] (the item list is filled by no file: README,
        // "Weather"), so none is sent here, for the reason the daily card's test gives.
        val card = show(StatsGridFragment())
        val grid = card.requireView().findViewById<RecyclerView>(R.id.stats_grid)!!
        assertTrue(grid.adapter is StatItemAdapter)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, card.requireView().findViewById<View>(R.id.stats_content)!!.visibility)
    }

    @Test
    fun statsGridHidesItsContentWhenTheStoredFlagSaysSo() {
        // The flag is stored under a hidden key (""), taken once.
        HandlerCache.instance!!.map[""] = false
        val card = show(StatsGridFragment())
        assertEquals(View.GONE, card.requireView().findViewById<View>(R.id.stats_content)!!.visibility)
    }

    @Test
    fun weatherHomeWithoutAProfileAsksForItsCardByAHiddenRoute() {
        ProfileStore.currentProfile = null
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The home syncs a city that other tests left (app.live.WeatherSyncTest) on the app-wide scope: run it here and
        // deliver what it posts before the test ends, or the store's LiveData keep a post that never comes.
        AppRepository.scope = CoroutineScope(Dispatchers.Unconfined)
        val home = show(FontFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val frame = home.requireView().findViewById<android.view.ViewGroup>(R.id.weather_root_frame)!!
        // No class implements TtsInitializer, and the card's route key is a hidden name (""): the route registered
        // under "" (the health page's path) opens no fragment here, so the frame stays empty.
        assertEquals(0, frame.childCount)
        assertTrue(home.childFragmentManager.fragments.isEmpty())
    }
}
