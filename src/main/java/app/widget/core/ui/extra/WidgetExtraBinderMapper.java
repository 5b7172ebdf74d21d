package app.widget.core.ui.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class WidgetExtraBinderMapper extends app.binding.NoLayoutBinderMapper {
}
