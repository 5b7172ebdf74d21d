package androidx.databinding;

/**
 * The app's binding component. The binding classes take it and hand it on; no binding adapter of the app needs an
 * instance member, so it has none.
 */
public interface DataBindingComponent {
}
