package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.core.feature.web.binding.AdError2;

/** Binding of R.layout.g9f (the web page screen), as the binder mapper makes it. */
public class PageBinding extends AdError2 {
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.web_ad, 1);
        viewIdMap.put(R.id.web_back, 2);
        viewIdMap.put(R.id.web_close, 3);
        viewIdMap.put(R.id.web_error, 4);
        viewIdMap.put(R.id.web_progress, 5);
        viewIdMap.put(R.id.web_title, 6);
        viewIdMap.put(R.id.web_view, 7);
    }

    public PageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private PageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[1], (View) objArr[2], (View) objArr[3],
                (View) objArr[4], (ProgressBar) objArr[5], (TextView) objArr[6], (WebView) objArr[7]);
        mDirtyFlags = -1;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
