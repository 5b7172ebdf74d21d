package app.feature.binding.module.main;

/** Binder mapper of a library module that maps no layout of the app. */
public class MainFeatureBinderMapper extends app.binding.NoLayoutBinderMapper {
}
