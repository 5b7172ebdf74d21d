package app.core.modules.deeplink;

/** Binder mapper of a library module that maps no layout of the app. */
public class DeepLinkBinderMapper extends app.binding.NoLayoutBinderMapper {
}
