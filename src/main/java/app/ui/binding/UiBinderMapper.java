package app.ui.binding;

/** Binder mapper of a library module that maps no layout of the app. */
public class UiBinderMapper extends app.binding.NoLayoutBinderMapper {
}
