package app.feature.shared.binding.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class FeatureBinderMapperC extends app.binding.NoLayoutBinderMapper {
}
