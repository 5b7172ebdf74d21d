package app.ui.stats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of the realtime stats grid (R.layout.dqu): its content and its grid list. */
public abstract class FragmentStatsGridBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentStatsGridBinding(Object bindingComponent, View root, int localFieldCount,
            View contentView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }
}
