package app.binding.config;

/** Binder mapper of a library module that maps no layout of the app. */
public class ConfigBinderMapper extends app.binding.NoLayoutBinderMapper {
}
