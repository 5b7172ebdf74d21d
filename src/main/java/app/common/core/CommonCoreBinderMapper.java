package app.common.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class CommonCoreBinderMapper extends app.binding.NoLayoutBinderMapper {
}
