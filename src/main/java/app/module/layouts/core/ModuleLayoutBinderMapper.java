package app.module.layouts.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class ModuleLayoutBinderMapper extends app.binding.NoLayoutBinderMapper {
}
