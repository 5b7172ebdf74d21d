package app.font.text;

/** Binder mapper of a library module that maps no layout of the app. */
public class TextBinderMapper extends app.binding.NoLayoutBinderMapper {
}
