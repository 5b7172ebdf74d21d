package app.search.core;

/** Binder mapper of a library module that maps no layout of the app. */
public class SearchBinderMapper extends app.binding.NoLayoutBinderMapper {
}
