/*
 * A view model that adds nothing to BaseViewModel.
 */
package app.ui.content;

import app.base.BaseViewModel;

public final class TabItem extends BaseViewModel {
}
