package app.feature.main.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class MainCoreBinderMapper extends app.binding.NoLayoutBinderMapper {
}
