package app.feature.main.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class MainExtraBinderMapper extends app.binding.NoLayoutBinderMapper {
}
