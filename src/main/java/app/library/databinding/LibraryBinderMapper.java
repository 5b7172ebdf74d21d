package app.library.databinding;

/** Binder mapper of a library module that maps no layout of the app. */
public class LibraryBinderMapper extends app.binding.NoLayoutBinderMapper {
}
