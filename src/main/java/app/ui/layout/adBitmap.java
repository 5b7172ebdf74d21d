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

/** Binding of R.layout.l94 as app.constants.Repository makes it. */
public class adBitmap extends ItemFontBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.l94_title, 1);
        viewIdMap.put(R.id.l94_image, 2);
        viewIdMap.put(R.id.l94_brand, 3);
        viewIdMap.put(R.id.l94_icon, 4);
        viewIdMap.put(R.id.l94_action, 5);
        viewIdMap.put(R.id.l94_ad_label, 6);
        viewIdMap.put(R.id.l94_divider, 7);
        viewIdMap.put(R.id.l94_close, 8);
    }

    public adBitmap(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private adBitmap(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[2], (TextView) objArr[3], (ImageView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (View) objArr[7], (View) objArr[8]);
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
