package app.feature.shared.binding.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class FeatureBinderMapperA extends app.binding.NoLayoutBinderMapper {
}
