package app.widget;

/**
 * The remote settings of the red-packet widgets: what to do once a widget is added to or removed from the
 * home screen (RedPackWidgetProvider hands each to WidgetController.handleWidgetAction).
 */
public class WidgetConfig {
    public String widgetAddedBehavior;
    public String widgetRemovedBehavior;
}
