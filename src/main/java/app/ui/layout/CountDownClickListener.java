package app.ui.layout;

import android.view.View;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the list row R.layout.hdh (the news list page) (made by app.constants.Repository). */
public abstract class CountDownClickListener extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final XSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /** The empty-list view of the page (tapped to load again). */
    public static class EmptyLayout {
        @NonNull
        public final View emptyView;

        public EmptyLayout(@NonNull View emptyView) {
            this.emptyView = emptyView;
        }
    }

    protected CountDownClickListener(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
