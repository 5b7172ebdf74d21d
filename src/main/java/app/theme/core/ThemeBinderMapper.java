package app.theme.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class ThemeBinderMapper extends app.binding.NoLayoutBinderMapper {
}
