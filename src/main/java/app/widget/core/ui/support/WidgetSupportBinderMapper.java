package app.widget.core.ui.support;

/** Binder mapper of a library module that maps no layout of the app. */
public class WidgetSupportBinderMapper extends app.binding.NoLayoutBinderMapper {
}
