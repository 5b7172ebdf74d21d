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

import com.yzs.phonefont.R;

import app.feed.ui.ItemListFragment2;

/**
 * Binding of R.layout.feed_item (one row of app.feed.ui.ItemListFragment2: the item's label and its loaded text);
 * made by app.feed.databinding.FeedBinderMapper. Variable: item.
 */
public class ItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_label, 1);
        sViewsWithIds.put(R.id.item_text, 2);
    }

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView textView;

    @Nullable
    private ItemListFragment2.ListItem item;

    private boolean dirty;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelView = (TextView) bindings[1];
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ItemListFragment2.ListItem getItem() {
        return item;
    }

    public void setItem(@Nullable ItemListFragment2.ListItem item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ItemListFragment2.ListItem item = this.item;
        labelView.setText(item == null ? null : item.getLabel());
        textView.setText(item == null ? null : item.getSubtitle());
    }
}
