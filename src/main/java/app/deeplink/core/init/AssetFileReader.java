package app.deeplink.core.init;

/** Binder mapper of a library module that maps no layout of the app. */
public class AssetFileReader extends app.binding.NoLayoutBinderMapper {
}
