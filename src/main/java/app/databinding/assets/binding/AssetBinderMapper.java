package app.databinding.assets.binding;

/** Binder mapper of a library module that maps no layout of the app. */
public class AssetBinderMapper extends app.binding.NoLayoutBinderMapper {
}
