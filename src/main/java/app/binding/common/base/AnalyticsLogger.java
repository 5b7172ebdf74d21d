package app.binding.common.base;

/** Binder mapper of a library module that maps no layout of the app. */
public class AnalyticsLogger extends app.binding.NoLayoutBinderMapper {
}
