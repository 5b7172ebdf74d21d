/*
 * Chooses one entry at random from a JSON object holding an array of entry objects and a parallel
 * array of integer weights, where an entry's chance is its weight divided by the sum of all
 * weights. The chosen entry's two integer fields come back as a Pair. An empty entry array,
 * mismatched lengths, a missing array, a non-positive weight total or any parsing failure ends in
 * the sentinel (-1, -1), so callers cannot tell an empty list from an error.
 */
package app.ads.selection;

import android.util.Pair;

import com.nativedecode.NativeDecoder;

import java.util.Random;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightedPicker {

    /**
     * The method never throws: every failure inside the try is caught and logged, and control
     * falls through to the sentinel return at the end.
     */
    public static Pair<Integer, Integer> selectWeighted(String json) {

        try {
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 120),
                    NativeDecoder.decodeToString(new byte[]{}, 28) + json);
            
            // Parse the JSON holding the entry array and the weight array
            JSONObject root = new JSONObject(json);
            
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 50),
                    NativeDecoder.decodeToString(new byte[]{}, 239) + root);
            
            
            // The two arrays are paired by index, so weights[i] belongs to ids[i]. If either key
            // is missing, optJSONArray returns null and the length check below throws a
            // NullPointerException, which the catch turns into (-1, -1).
            JSONArray ids = root.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 132));
            JSONArray weights = root.optJSONArray(Base64Decoder.decode(new byte[]{}, 232));
            
            // Validate arrays have same length
            if (weights.length() != ids.length()) {
                // The catch block catches this exception, so a length mismatch yields (-1, -1)
                // rather than reaching the caller.
                throw new Exception(NativeDecoder.decodeToString(new byte[]{
                        (byte) -27, (byte) 120, (byte) -22, (byte) 1, (byte) -87, (byte) 16, (byte) -26, (byte) -11, (byte) 91, (byte) -47, (byte) 69, (byte) 94, (byte) -15, (byte) 53, (byte) -48, (byte) -82, (byte) -69, (byte) -100, (byte) -37, (byte) 4, (byte) 106, (byte) -104, (byte) -46, (byte) -100, (byte) 89, (byte) 81, (byte) -70, (byte) 34, (byte) 47, (byte) 0
                }, 48));
            }
            
            // No entries: return (-1, -1)
            if (ids.length() == 0) {
                return new Pair<>(-1, -1);
            }
            
            // Only one entry: return it
            if (ids.length() == 1) {
                // A lone entry is returned without reading its weight, so even a weight of 0
                // selects it. This also avoids calling nextInt with a total that could be zero.
                JSONObject firstObj = ids.getJSONObject(0);
                // A field missing from the entry gives -1 in that slot of the Pair, while the
                // other slot may still hold a real value.
                int at1 = firstObj.optInt(Base64Decoder.decode(new byte[]{}, 19), -1);
                int at2 = firstObj.optInt(Base64Decoder.decode(new byte[]{}, 17), -1);
                return new Pair<>(at1, at2);
            }
            
            // Calculate total weight for weighted selection
            int totalWeight = 0;
            for (int i = 0; i < weights.length(); i++) {
                // getInt throws on any weight that is not numeric, and that exception is caught
                // below. If the sum is zero or negative, for example weights [0, 0], nextInt
                // throws IllegalArgumentException and the result is (-1, -1).
                totalWeight += weights.getInt(i);
            }
            
            
            // Generate random number between 0 and totalWeight-1
            Random random = new Random();
            // The draw is uniform over 0 to totalWeight - 1, so exactly totalWeight equally likely
            // values are split among the entries.
            int randomNum = random.nextInt(totalWeight);
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                    (byte) 122, (byte) 113, (byte) 118, (byte) 101, (byte) 110, (byte) 102, (byte) 83, (byte) 43, (byte) 120, (byte) 82, (byte) 104, (byte) 100, (byte) 102, (byte) 68, (byte) 51, (byte) 68, (byte) 51, (byte) 102, (byte) 55, (byte) 53, (byte) 71, (byte) 81, (byte) 61, (byte) 61, (byte) 10
            }, 236), Base64Decoder.decode(new byte[]{}, 165) + totalWeight);
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 198), Base64Decoder.decode(new byte[]{
                    (byte) 86, (byte) 101, (byte) 104, (byte) 53, (byte) 107, (byte) 82, (byte) 67, (byte) 106, (byte) 87, (byte) 71, (byte) 110, (byte) 71, (byte) 84, (byte) 79, (byte) 76, (byte) 66, (byte) 98, (byte) 55, (byte) 66, (byte) 105, (byte) 49, (byte) 87, (byte) 47, (byte) 88, (byte) 10
            }, 70) + randomNum);
            
            // Find the selected entry based on cumulative weighted distribution
            int cumulative = 0;
            // Trace for weights [3, 1, 6] and total 10: draws 0 to 2 pick index 0, draw 3 picks
            // index 1, and draws 4 to 9 pick index 2. An entry with weight 0 never adds to
            // cumulative, so it is never chosen.
            for (int i = 0; i < weights.length(); i++) {
                cumulative += weights.getInt(i);
                // The strict less-than gives each index exactly weight-many draw values. Using <=
                // instead would shift one value to an earlier entry and let a zero-weight entry
                // win.
                if (randomNum < cumulative) {
                    JSONObject pair = ids.getJSONObject(i);
                    int at1 = pair.optInt(Base64Decoder.decode(new byte[]{}, 11), -1);
                    int at2 = pair.optInt(Base64Decoder.decode(new byte[]{}, 114), -1);
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                            (byte) 122, (byte) 113, (byte) 118, (byte) 101, (byte) 110, (byte) 102, (byte) 83, (byte) 43, (byte) 120, (byte) 82, (byte) 104, (byte) 100, (byte) 102, (byte) 68, (byte) 51, (byte) 68, (byte) 51, (byte) 102, (byte) 55, (byte) 53, (byte) 71, (byte) 81, (byte) 61, (byte) 61, (byte) 10
                    }, 28), Base64Decoder.decode(new byte[]{
                            (byte) 97, (byte) 47, (byte) 112, (byte) 70, (byte) 114, (byte) 66, (byte) 121, (byte) 80, (byte) 101, (byte) 69, (byte) 55, (byte) 43, (byte) 100, (byte) 79, (byte) 98, (byte) 52, (byte) 107, (byte) 75, (byte) 76, (byte) 103, (byte) 84, (byte) 101, (byte) 48, (byte) 61, (byte) 10
                    }, 87) + at1);
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 88),
                            NativeDecoder.decodeToString(new byte[]{}, 194) + at2);
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                            (byte) 56, (byte) 74, (byte) 88, (byte) 103, (byte) 111, (byte) 56, (byte) 113, (byte) 65, (byte) 43, (byte) 121, (byte) 90, (byte) 106, (byte) 81, (byte) 103, (byte) 80, (byte) 57, (byte) 52, (byte) 56, (byte) 68, (byte) 72, (byte) 74, (byte) 119, (byte) 61, (byte) 61, (byte) 10
                    }, 159), Base64Decoder.decode(new byte[]{}, 17) + i);
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 33),
                            NativeDecoder.decodeToString(new byte[]{}, 51) + weights.getInt(i));
                    return new Pair<>(at1, at2);
                }
            }
            

            
        } catch (Exception e) {
            AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 220),
                    NativeDecoder.decodeToString(new byte[]{}, 193) + e.getMessage(), e);
        }
        
        // This line is reached after any caught exception, and also when the loop finishes without
        // a match.
        return new Pair<>(-1, -1);
    }
}
