package app.core.base.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class CoreExtraBinderMapper extends app.binding.NoLayoutBinderMapper {
}
