package app.font.list.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.ie (the views its screen reads); made by app.font.binding.mapper.databinding.ListItemBindingImpl.
 */
public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View button;

    protected DetailBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, RecyclerView recyclerView, View button) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
