package app.library.view;

/** Binder mapper of a library module that maps no layout of the app. */
public class ViewLayoutBinderMapper extends app.binding.NoLayoutBinderMapper {
}
