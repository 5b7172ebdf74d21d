package app.extension.init.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class ExtensionBinderMapper extends app.binding.NoLayoutBinderMapper {
}
