package app.extension.init.support;

/** Binder mapper of a library module that maps no layout of the app. */
public class SupportBinderMapper extends app.binding.NoLayoutBinderMapper {
}
