/*
 * Final ViewModel that holds no state and declares no methods beyond BaseViewModel.
 */
package app.viewmodel;

public final class FontViewModel extends BaseViewModel {
}
