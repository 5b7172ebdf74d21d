package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

/** Binding that app.constants.Repository makes for R.layout.d3p, the list's model ad row (ThumbnailBinding). */
public class AdTracker extends ThumbnailBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.thumb_content, 1);
    }

    public AdTracker(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private AdTracker(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (FrameLayout) views[0], (FrameLayout) views[1]);
        container.setTag(null);
        setRootTag(view);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
