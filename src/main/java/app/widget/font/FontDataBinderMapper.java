package app.widget.font;

/** Binder mapper of a library module that maps no layout of the app. */
public class FontDataBinderMapper extends app.binding.NoLayoutBinderMapper {
}
