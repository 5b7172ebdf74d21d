package app.web.fragment.page;

/** Binder mapper of a library module that maps no layout of the app. */
public class WebPageBinderMapper extends app.binding.NoLayoutBinderMapper {
}
