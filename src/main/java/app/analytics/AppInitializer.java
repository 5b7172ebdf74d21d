/*
 * Abstract hook that initializes against the Application, returning a boolean.
 */
package app.analytics;

import android.app.Application;

public abstract class AppInitializer {


    public abstract boolean initApplication(Application application);
}
