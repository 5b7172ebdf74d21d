package app.fonts.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class CoreBinderMapper extends app.binding.NoLayoutBinderMapper {
}
