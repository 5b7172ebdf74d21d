package app.databinding.layouts;

/** Binder mapper of a library module that maps no layout of the app. */
public class LayoutsBinderMapper extends app.binding.NoLayoutBinderMapper {
}
