package app.font.list.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.clm (the views its screen reads); made by app.font.binding.mapper.databinding.AdLoaderService.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
