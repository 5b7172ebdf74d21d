package app.network.feature.module.detail;

/** Binder mapper of a library module that maps no layout of the app. */
public class FeatureDetailBinderMapper extends app.binding.NoLayoutBinderMapper {
}
