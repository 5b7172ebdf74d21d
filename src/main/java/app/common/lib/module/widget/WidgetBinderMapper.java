package app.common.lib.module.widget;

/** Binder mapper of a library module that maps no layout of the app. */
public class WidgetBinderMapper extends app.binding.NoLayoutBinderMapper {
}
