package app.web.page.fragment;

/** Binder mapper of a library module that maps no layout of the app. */
public class WebBinderMapper extends app.binding.NoLayoutBinderMapper {
}
