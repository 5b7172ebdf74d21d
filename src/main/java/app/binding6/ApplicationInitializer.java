/*
 * Declares a single callback that receives the Application object to work with.
 */
package app.binding6;

import android.app.Application;

public interface ApplicationInitializer {

    void initialize(Application application);
}
