package app.font.list.load;

import androidx.lifecycle.MutableLiveData;

import app.ui.selection.model.SelectableItem;
import app.viewmodel.BaseViewModel;

import java.util.List;

public final class ItemListViewModel extends BaseViewModel {

    /** Live data holding the current list of items */
    public final MutableLiveData<List<SelectableItem>> items =
            new MutableLiveData<>();
}
