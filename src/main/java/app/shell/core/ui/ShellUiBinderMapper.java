package app.shell.core.ui;

/** Binder mapper of a library module that maps no layout of the app. */
public class ShellUiBinderMapper extends app.binding.NoLayoutBinderMapper {
}
