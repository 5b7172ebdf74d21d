package app.binding.mapper;

/** Binder mapper of a library module that maps no layout of the app. */
public class ViewBinderMapper extends app.binding.NoLayoutBinderMapper {
}
