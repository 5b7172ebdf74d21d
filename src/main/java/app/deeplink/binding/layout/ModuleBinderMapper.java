package app.deeplink.binding.layout;

/** Binder mapper of a library module that maps no layout of the app. */
public class ModuleBinderMapper extends app.binding.NoLayoutBinderMapper {
}
