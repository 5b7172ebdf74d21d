package app.library.shared;

/** Binder mapper of a library module that maps no layout of the app. */
public class SharedBinderMapper extends app.binding.NoLayoutBinderMapper {
}
