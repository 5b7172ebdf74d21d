package app.ui.autosize;

/** Binder mapper of a library module that maps no layout of the app. */
public class AutoSizeBinderMapper extends app.binding.NoLayoutBinderMapper {
}
