package app.databinding.font;

/** Binder mapper of a library module that maps no layout of the app. */
public class FontModuleBinderMapper extends app.binding.NoLayoutBinderMapper {
}
