package app.ui.components;

/** Binder mapper of a library module that maps no layout of the app. */
public class ComponentsBinderMapper extends app.binding.NoLayoutBinderMapper {
}
