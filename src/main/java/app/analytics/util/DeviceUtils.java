/*
 * Stateless Android helpers for system UI flags, decimal division, screen size, network labelling,
 * package and resource lookup, manifest meta-data, and conversion between flat XML and maps.
 * Methods share no state, and only getDefaultResourceId calls another method here (getResourceId).
 * Labels, tag names and XML fragments are decoded through NativeDecoder and Base64Decoder on every
 * call rather than held in constants. Most lookups fall back to an empty string, 0 or null instead
 * of throwing, but substringBeforeSeparator and divideWithScale can throw.
 */
package app.analytics.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Xml;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    // Immersive sticky fullscreen with hidden navigation bar.
    public static void hideSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Cuts at the first occurrence of the decoded separator; if it is absent, indexOf yields -1
     * and substring throws StringIndexOutOfBoundsException, and a null input throws
     * NullPointerException.
     */
    public static String substringBeforeSeparator(String s) {
        return s.substring(0, s.indexOf(Base64Decoder.decode(new byte[]{}, 62)));
    }

    /**
     * Going through Double.toString keeps the short decimal form (0.1 stays 0.1, not its binary
     * expansion), then rounds half up to scale digits: (2, 3, 2) gives 0.67 and (1, 8, 2) gives
     * 0.13 from 0.125. A zero divisor throws ArithmeticException.
     */
    public static double divideWithScale(double a, double b, int scale) {
        BigDecimal bigDecimalA = new BigDecimal(Double.toString(a));
        BigDecimal bigDecimalB = new BigDecimal(Double.toString(b));
        return bigDecimalA.divide(bigDecimalB, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean isLargeScreen(Context context) {
        // The mask 15 equals Configuration.SCREENLAYOUT_SIZE_MASK and 3 equals
        // SCREENLAYOUT_SIZE_LARGE, so large and xlarge screens give true, while small, normal or
        // undefined sizes give false.
        return ((context.getResources().getConfiguration().screenLayout) & 15) >= 3;
    }

    /**
     * Returns an empty string for a null context or when no active network is connected or
     * connecting; otherwise returns a decoded label picked from the network's type name or,
     * failing that match, its telephony subtype.
     */
    public static String getNetworkType(Context context) {
        String strResult = "";
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(NativeDecoder.decodeToString(new byte[]{}, 19));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                // A type name that lowercases to the first decoded name gets its own fixed label;
                // every other connected network goes to the subtype switch below.
                if (networkInfo.getTypeName().toLowerCase().equals(Base64Decoder.decode(new byte[]{}, 9))) {
                    strResult = Base64Decoder.decode(new byte[]{}, 163);
                } else {
                    // Default label kept by subtypes the switch does not list, such as
                    // NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE or NETWORK_TYPE_NR.
                    strResult = NativeDecoder.decodeToString(new byte[]{}, 171);
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            strResult = Base64Decoder.decode(new byte[]{}, 204);
                            break;
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 129);
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 91);
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            strResult = Base64Decoder.decode(new byte[]{}, 149);
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            strResult = Base64Decoder.decode(new byte[]{}, 120);
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            strResult = Base64Decoder.decode(new byte[]{}, 40);
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 77);
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 61);
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 178);
                            break;
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 93);
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            strResult = NativeDecoder.decodeToString(new byte[]{}, 46);
                            break;
                    }
                }
            } else {
                return strResult;
            }
        }
        return strResult;
    }

    /**
     * Flags 0 request no extra PackageInfo sections; any exception, including a null context,
     * gives null rather than an empty list.
     */
    public static List<PackageInfo> getInstalledPackages2(Context context) {
        try {
            return context.getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a flat tag-to-text map: each start tag other than the decoded excluded name is
     * followed by one advance, and the pair is stored only if that event is text. Later duplicate
     * tags overwrite earlier ones, and a parent whose first child comes after whitespace maps to
     * that whitespace. Parse errors are logged and give null.
     */
    public static Map<Object, Object> parseXmlToMap(String xml) {
        try {
            Map<Object, Object> map = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            String value = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();
                if (event == XmlPullParser.START_TAG && !NativeDecoder.decodeToString(new byte[]{}, 202).equals(tagName)) {
                    // When this event is not text, for example a child start tag, the loop
                    // examines it on the next pass without calling next again, so nested tags are
                    // still visited.
                    event = parser.next();
                    if (event == XmlPullParser.TEXT) {
                        value = parser.getText();
                        if (value != null) {
                            map.put(tagName, value);
                        }
                    }
                } else {
                    event = parser.next();
                }
            }
            return map;
        } catch (Exception e) {
            Log.e(Base64Decoder.decode(new byte[]{}, 165), e.toString());
        }
        return null;
    }

    /**
     * Places each entry's name and value between decoded fragments, inside a decoded opening and
     * closing fragment, skipping entries whose key or value is null. Element order follows the
     * map's iteration order, and an empty map yields only the opening and closing fragments.
     */
    public static String mapToXml(Map<String, String> data) {
        StringBuilder builder = new StringBuilder();
        builder.append(NativeDecoder.decodeToString(new byte[]{}, 138));
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();

            if (name != null && value != null) {
                StringHelpers.appendDecodedStr(new byte[]{44}, 34, builder, name);
                StringHelpers.appendDecodedStrThree(new byte[]{}, 81, builder, value);
                StringHelpers.appendDecodedStr(new byte[]{}, 181, builder, name);
                builder.append(NativeDecoder.decodeToString(new byte[]{}, 66));
            }
        }
        return StringHelpers.appendDecodedOnly(new byte[]{}, 169, builder);
    }

    /**
     * Returns 0 for a null context or when the app's resources cannot be loaded; getIdentifier
     * also returns 0 when no resource of that name and type exists, so 0 always means not found.
     */
    public static int getResourceId(Context context, String resourceName, String type) {
        if (context != null) {
            final PackageManager packageManager = context.getPackageManager();
            try {
                Resources resources = packageManager.getResourcesForApplication(context.getPackageName());
                return resources.getIdentifier(resourceName, type, context.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public static int getDefaultResourceId(Context context) {
        if (context != null) {
            // Looks up a fixed decoded resource name and type through getResourceId, so it shares
            // that method's 0-on-failure result.
            return getResourceId(context, Base64Decoder.decode(new byte[]{}, 183), Base64Decoder.decode(new byte[]{}, 148));
        }
        return 0;
    }

    /**
     * Returns the manifest meta-data value as text, so integer or boolean entries come back in
     * string form; a missing key, a null meta-data bundle or a lookup failure leaves the empty
     * string.
     */
    public static String getMetaDataValue(Context context, String key) {
        String result = "";
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData.get(key) != null) {
                result = "" + appInfo.metaData.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
