package app.network.feature.binding.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class FeatureBinderMapper extends app.binding.NoLayoutBinderMapper {
}
