package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yzs.phonefont.R;

import app.core.feature.main.layout.Label;

/** Binding of R.layout.id5 (the channel tabs page) as app.constants.Repository makes it. */
public class CrashModule extends Label {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.id5_tabs, 1);
        viewIdMap.put(R.id.id5_pager, 2);
        viewIdMap.put(R.id.id5_empty, 3);
        viewIdMap.put(R.id.id5_progress, 4);
    }

    public CrashModule(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CrashModule(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TabLayout) objArr[1], (ViewPager) objArr[2],
                new CountDownClickListener.EmptyLayout((View) objArr[3]), (ProgressBar) objArr[4]);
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
