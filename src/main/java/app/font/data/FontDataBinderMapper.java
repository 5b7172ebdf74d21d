package app.font.data;

/** Binder mapper of a library module that maps no layout of the app. */
public class FontDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
