package app.font.ui;

/** Binder mapper of a library module that maps no layout of the app. */
public class FontUiBinderMapper extends app.binding.NoLayoutBinderMapper {
}
