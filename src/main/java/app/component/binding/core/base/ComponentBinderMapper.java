package app.component.binding.core.base;

/** Binder mapper of a library module that maps no layout of the app. */
public class ComponentBinderMapper extends app.binding.NoLayoutBinderMapper {
}
