package app.widget.core.ui.base;

/** Binder mapper of a library module that maps no layout of the app. */
public class WidgetBaseBinderMapper extends app.binding.NoLayoutBinderMapper {
}
