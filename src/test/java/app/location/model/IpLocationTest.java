package app.location.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding4.GsonHolder;
import app.oaid.model.Point2;

/** Locate by IP: the wrapped IP-location response and the coordinate read from it. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class IpLocationTest {

    private static IpLocation parse(String location) {
        String json = "{\"code\":0,\"message\":\"ok\",\"timestamp\":\"1\",\"data\":{\"status\":\"1\",\"info\":\"OK\","
                + "\"infocode\":\"10000\",\"country\":\"CN\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\","
                + "\"district\":\"Xihu\",\"adcode\":\"330106\",\"isp\":\"net\",\"ip\":\"\",\"invTime\":\"0\","
                + "\"location\":\"" + location + "\"}}";
        ApiResponse<IpLocation> response = GsonHolder.INSTANCE.getGsonLazy().getValue()
                .fromJson(json, new TypeToken<ApiResponse<IpLocation>>() {}.getType());
        return response.getData();
    }

    @Test
    public void responseGivesTheCityAndItsLongitudeLatitude() {
        IpLocation location = parse("120.13,30.27");
        assertEquals("Hangzhou", location.getCity());
        assertEquals("Xihu", location.getDistrict());
        assertEquals("330106", location.getAdCode());
        Point2 point = location.toCoordinate();
        assertEquals(120.13, point.first, 1e-9);
        assertEquals(30.27, point.second, 1e-9);
    }

    @Test
    public void aLocationThatIsNotOnePairGivesMinusOne() {
        Point2 point = parse("120.13").toCoordinate();
        assertEquals(-1.0, point.first, 0);
        assertEquals(-1.0, point.second, 0);
    }
}
