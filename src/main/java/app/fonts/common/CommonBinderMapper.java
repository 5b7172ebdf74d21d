package app.fonts.common;

/** Binder mapper of a library module that maps no layout of the app. */
public class CommonBinderMapper extends app.binding.NoLayoutBinderMapper {
}
