package app.main.city.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.item_find_result, a row of the city search results: the city's name and a divider. */
public abstract class CityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView pinyinText;
    @NonNull
    public final View divider;

    protected CityItemBinding(Object bindingComponent, View root, int localFieldCount, TextView pinyinText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.pinyinText = pinyinText;
        this.divider = divider;
    }
}
