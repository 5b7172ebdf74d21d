package app.binding.lifecycle.bridge;

/** Binder mapper of a library module that maps no layout of the app. */
public class LayoutBinderMapper extends app.binding.NoLayoutBinderMapper {
}
