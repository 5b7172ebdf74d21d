package app.binding.autosize;

/** Binder mapper of a library module that maps no layout of the app. */
public class AppDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
