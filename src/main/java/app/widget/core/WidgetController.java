package app.widget.core;

import android.content.Context;

import app.analytics.util.AppLogger;
import app.widget.WidgetConfig;

/**
 * The red-packet widgets' shared state: the settings in force (none until set) and the activity that a widget
 * opens when its provider names none (set when the widget layer starts, AdError2.initialize).
 */
public class WidgetController {

    public static WidgetConfig widgetConfig;

    public static Class homeActivityClass;

    /** Carries out the configured behaviour for a widget event (widgetAdd, widgetRemoved). */
    public static void handleWidgetAction(Context context, String event, String behavior) {
        AppLogger.debugTrace("WidgetManager", event + " : " + behavior);
    }
}
