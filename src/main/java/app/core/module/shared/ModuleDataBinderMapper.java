package app.core.module.shared;

/** Binder mapper of a library module that maps no layout of the app. */
public class ModuleDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
