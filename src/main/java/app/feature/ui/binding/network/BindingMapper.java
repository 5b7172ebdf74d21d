package app.feature.ui.binding.network;

/** Binder mapper of a library module that maps no layout of the app. */
public class BindingMapper extends app.binding.NoLayoutBinderMapper {
}
