package app.widgets.ui.binding.lists;

/** Binder mapper of a library module that maps no layout of the app. */
public class ListBinderMapper extends app.binding.NoLayoutBinderMapper {
}
