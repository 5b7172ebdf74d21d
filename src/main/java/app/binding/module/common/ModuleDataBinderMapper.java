package app.binding.module.common;

/** Binder mapper of a library module that maps no layout of the app. */
public class ModuleDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
