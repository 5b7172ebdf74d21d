package app.weather;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.yzs.phonefont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding4.GsonHolder;
import app.data.model.AdTracker;
import app.data.model.DailyForecast;
import app.data.response.RealtimeWeather;
import app.data.response.RealtimeWrapper;
import app.weather.icon.WeatherIconResolverKtKt;

/** The weather response the cards read, as the app's Gson maps it onto the response models. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class WeatherResponseTest {

    private static final String REALTIME = "{\"primary\":0,\"realtime\":{\"status\":\"ok\",\"temperature\":21.5,"
            + "\"humidity\":0.62,\"cloudrate\":0.1,\"skycon\":\"PARTLY_CLOUDY_DAY\",\"visibility\":12.3,\"dswrf\":300.1,"
            + "\"wind\":{\"speed\":11.2,\"direction\":90.0},\"pressure\":101000.0,\"apparent_temperature\":20.0,"
            + "\"precipitation\":{\"local\":{\"status\":\"ok\",\"datasource\":\"radar\",\"intensity\":0.4}},"
            + "\"air_quality\":{\"pm25\":12,\"pm10\":20,\"o3\":50,\"so2\":3,\"no2\":10,\"co\":0.5,"
            + "\"aqi\":{\"chn\":25,\"usa\":40},\"description\":{\"chn\":\"good\",\"usa\":\"Good\"}},"
            + "\"life_index\":{\"ultraviolet\":{\"index\":3,\"desc\":\"weak\"},\"comfort\":{\"index\":4,\"desc\":\"mild\"}}}}";

    private static final String D = "\"date\":\"2026-12-16T00:00+08:00\"";
    private static final String DAILY = "{\"primary\":0,\"daily\":{\"status\":\"ok\","
            + "\"astro\":[{" + D + ",\"sunrise\":{\"time\":\"07:20\"},\"sunset\":{\"time\":\"17:05\"}}],"
            + "\"temperature\":[{" + D + ",\"max\":12.0,\"min\":3.0,\"avg\":7.5}],"
            + "\"humidity\":[{" + D + ",\"max\":0.8,\"min\":0.4,\"avg\":0.6}],"
            + "\"visibility\":[{" + D + ",\"max\":20.0,\"min\":8.0,\"avg\":15.0}],"
            + "\"wind\":[{" + D + ",\"max\":{\"speed\":20.0,\"direction\":80},\"min\":{\"speed\":2.0,\"direction\":100},"
            + "\"avg\":{\"speed\":10.5,\"direction\":90}}],"
            + "\"skycon\":[{" + D + ",\"value\":\"CLOUDY\"}],"
            + "\"precipitation\":[{" + D + ",\"max\":1.0,\"min\":0.0,\"avg\":0.2,\"probability\":10}],"
            + "\"life_index\":{\"ultraviolet\":[{" + D + ",\"index\":\"2\",\"desc\":\"weak\"}],"
            + "\"carWashing\":[],\"coldRisk\":[],\"comfort\":[],\"dressing\":[]},"
            + "\"air_quality\":{\"aqi\":[{" + D + ",\"max\":{\"chn\":50,\"usa\":60},\"avg\":{\"chn\":30,\"usa\":40},"
            + "\"min\":{\"chn\":10,\"usa\":20}}],\"pm25\":[]}}}";

    private final Gson gson = GsonHolder.INSTANCE.getGsonLazy().getValue();

    @Test
    public void realtimeResponseFillsTheCurrentWeatherAndItsWind() {
        RealtimeWeather now = gson.fromJson(REALTIME, RealtimeWrapper.class).getRealtime();
        assertEquals("PARTLY_CLOUDY_DAY", now.getSkycon());
        assertEquals(21.5f, now.getTemperature(), 0.001f);
        assertEquals(11.2, now.getWind().getSpeed(), 0.001);
        assertEquals(90.0, now.getWind().getDirection(), 0.001);
        assertEquals(0.4f, now.getPrecipitation().getLocalDetail().getIntensity(), 0.001f);
        assertEquals("good", now.getAirQuality().getDescription().getChinaStandard());
        assertEquals("weak", now.getLifeIndex().getUltraviolet().getDesc());
    }

    @Test
    public void dailyResponseFillsEachDailyList() {
        DailyForecast daily = gson.fromJson(DAILY, AdTracker.class).getDaily();
        assertEquals(12.0, daily.getTemperature().get(0).getMax(), 0.001);
        assertEquals(3.0, daily.getTemperature().get(0).getMin(), 0.001);
        assertEquals(0.6, daily.getHumidity().get(0).getAvg(), 0.001);
        assertEquals(15.0, daily.getVisibility().get(0).getAvg(), 0.001);
        assertEquals(10.5, daily.getWind().get(0).getAvg().getSpeed(), 0.001);
        assertEquals("CLOUDY", daily.getSkycon().get(0).getValue());
        assertEquals("07:20", daily.getAstro().get(0).getSunrise().getTime());
        assertEquals("17:05", daily.getAstro().get(0).getSunset().getTime());
        assertEquals(10.0, daily.getPrecipitation().get(0).getProbability(), 0.001);
        assertEquals("weak", daily.getLifeIndex().getUltraviolet().get(0).getDesc());
        assertEquals(30.0, daily.getAirQuality().getAqi().get(0).getAvg().getChn(), 0.001);
    }

    @Test
    public void aWeatherCodeWithNoIconOfItsOwnGetsTheDefaultIcon() {
        // The codes the icons are keyed by are hidden strings, so a code from the response falls to the default.
        assertEquals(R.drawable.hb9, WeatherIconResolverKtKt.resolveIconRes("CLOUDY"));
    }
}
