package app.view.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class ViewCoreBinderMapper extends app.binding.NoLayoutBinderMapper {
}
