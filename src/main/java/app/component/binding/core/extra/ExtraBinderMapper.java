package app.component.binding.core.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class ExtraBinderMapper extends app.binding.NoLayoutBinderMapper {
}
