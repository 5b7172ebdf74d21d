package app.feed.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

/**
 * Binding of R.layout.feed_item_list (app.feed.ui.ItemListFragment3: its title and its list); made by
 * app.feed.databinding.FeedBinderMapper. Variable: title.
 */
public class ItemListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_list_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private String title;

    private boolean dirty;

    public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    protected void executeBindings() {
        if (dirty) {
            dirty = false;
            titleView.setText(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
