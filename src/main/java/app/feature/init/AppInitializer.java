/*
 * Contract for setup code that receives the Android Application instance.
 */
package app.feature.init;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
