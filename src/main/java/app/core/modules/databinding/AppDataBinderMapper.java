package app.core.modules.databinding;

/** Binder mapper of a library module that maps no layout of the app. */
public class AppDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
