package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

import app.page.list.fragment.PageListBinding;

/** Binding that app.constants.Repository makes for R.layout.p_q, the search list page (PageListBinding). */
public class AdImageHandler extends PageListBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.p_q_title, 1);
        viewIdMap.put(R.id.p_q_back, 2);
        viewIdMap.put(R.id.p_q_empty, 3);
        viewIdMap.put(R.id.p_q_refresh, 4);
        viewIdMap.put(R.id.p_q_list, 5);
    }

    public AdImageHandler(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private AdImageHandler(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[1], (View) views[2],
                new CountDownClickListener.EmptyLayout((View) views[3]), (XSwipeRefreshLayout) views[4],
                (RecyclerView) views[5]);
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
