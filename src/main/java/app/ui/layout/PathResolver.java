package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

/** Binding of R.layout.hdh as app.constants.Repository makes it. */
public class PathResolver extends CountDownClickListener {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.hdh_empty, 1);
        viewIdMap.put(R.id.hdh_refresh, 2);
        viewIdMap.put(R.id.hdh_list, 3);
    }

    public PathResolver(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private PathResolver(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, new EmptyLayout((View) objArr[1]), (XSwipeRefreshLayout) objArr[2], (RecyclerView) objArr[3]);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
