package app.core.base.data;

/** Binder mapper of a library module that maps no layout of the app. */
public class CoreDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
