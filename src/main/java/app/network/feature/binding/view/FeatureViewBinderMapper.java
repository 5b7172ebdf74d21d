package app.network.feature.binding.view;

/** Binder mapper of a library module that maps no layout of the app. */
public class FeatureViewBinderMapper extends app.binding.NoLayoutBinderMapper {
}
