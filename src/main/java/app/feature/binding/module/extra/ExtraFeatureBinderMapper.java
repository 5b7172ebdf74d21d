package app.feature.binding.module.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class ExtraFeatureBinderMapper extends app.binding.NoLayoutBinderMapper {
}
