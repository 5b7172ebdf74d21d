/*
 * Hands back a HashMap that maps string keys to Integer values.
 */
package app.di.callback;

import java.util.HashMap;

public interface MapCallback {
    void onResult(HashMap<String, Integer> infoMap);
}
