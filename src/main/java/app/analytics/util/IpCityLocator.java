/*
 * Looks up the device's country code, city and ISP from a remote HTTP endpoint and caches them in
 * KeyValueStore, with getters that read cached values under fixed keys. requestIpInfo asks the
 * network only while its stored city entry is empty, and the reply is handled later on the HTTP
 * callback. Until that callback has stored data, getCity and getIsp return empty strings, and
 * getCountryCode falls back to the device locale.
 */
package app.analytics.util;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.util.Locale;

import org.json.JSONObject;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.http.request.HttpClientManager;
import app.http.request.HttpRequester;
import app.http.request.HttpResponse;

public class IpCityLocator {
    private static IpCityLocator ourInstance;
    public static String TAG = "NetIpCityUtils";

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static IpCityLocator getInstance() {
        if (null == ourInstance) {
            ourInstance = new IpCityLocator();
        }
        return ourInstance;
    }

    public String getCountryCode() {
        String countryCode = KeyValueStore.getString2(Base64Decoder.decode(new byte[]{}, 96), "");
        // An empty stored value falls back to the default locale's country, so a device set to
        // en_US gives "US" before any lookup has been stored.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
        return countryCode;
    }

    public String getCity() {
        String city = KeyValueStore.getString2(Base64Decoder.decode(new byte[]{}, 22), "");
        return city;
    }

    public String getIsp() {
        String isp = KeyValueStore.getString2(Base64Decoder.decode(new byte[]{}, 202), "");
        return isp;
    }


    public void requestIpInfo() {
        String city = KeyValueStore.getString2(NativeDecoder.decodeToString(new byte[]{}, 190), "");
        // A non-empty stored city skips the request entirely, so the lookup runs at most until one
        // reply stores a city.
        if (TextUtils.isEmpty(city)) {
            HttpClientManager httpClient = HttpClientManager.getInstance();
            // getAsync returns at once; the results below are written only when onRequestFinish
            // runs.
            httpClient.getAsync(Base64Decoder.decode(new byte[]{}, 97), null, new HttpRequester.ResponseCallback() {
                @Override
                public void onRequestFinish(HttpResponse httpResponse) {
                    // The reply text from getReason is treated as the JSON body; an empty reply is
                    // only logged and nothing is stored.
                    if (!TextUtils.isEmpty(httpResponse.getReason())) {
                        try {
                            // Malformed text makes the JSONObject constructor throw JSONException,
                            // which the catch below logs without writing any value.
                            JSONObject obj = new JSONObject(httpResponse.getReason());
                            // optString yields an empty string for a missing field, so an absent
                            // field still overwrites its stored entry with "".
                            String icode = obj.optString(Base64Decoder.decode(new byte[]{}, 110));
                            String ccity = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 244));
                            String iisp = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 35));
                            KeyValueStore.putString3(NativeDecoder.decodeToString(new byte[]{}, 32), ccity);
                            KeyValueStore.putString3(NativeDecoder.decodeToString(new byte[]{}, 55), icode);
                            KeyValueStore.putString3(Base64Decoder.decode(new byte[]{}, 253), iisp);
                            AppLogger.debugMessage(TAG, Base64Decoder.decode(new byte[]{}, 114) + ccity + NativeDecoder.decodeToString(new byte[]{}, 201) + icode + Base64Decoder.decode(new byte[]{}, 229) + iisp);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLogger.debugMessage(TAG, Base64Decoder.decode(new byte[]{}, 229) + e.getMessage());
                        }
                    } else {
                        AppLogger.debugTrace(TAG, NativeDecoder.decodeToString(new byte[]{}, 60));
                    }
                }
            }, Base64Decoder.decode(new byte[]{}, 47));
        }
    }
}
