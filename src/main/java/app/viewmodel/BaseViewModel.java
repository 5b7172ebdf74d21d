/*
 * Abstract ViewModel base that adds no members, so subclasses get only ViewModel's
 * lifecycle-scoped behaviour.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
