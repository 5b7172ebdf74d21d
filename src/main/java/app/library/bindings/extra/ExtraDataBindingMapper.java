package app.library.bindings.extra;

/** Binder mapper of a library module that maps no layout of the app. */
public class ExtraDataBindingMapper extends app.binding.NoLayoutBinderMapper {
}
