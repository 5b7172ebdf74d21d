/*
 * Empty final subclass of BaseViewModel that adds no fields or behaviour.
 */
package app.binding.main2;

import app.viewmodel.BaseViewModel;

public final class MainEmptyBinding extends BaseViewModel {
}
