package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

/** Binding that app.constants.Repository makes for R.layout.em, the list's native ad row (PageItemBinding). */
public class AdLoaderService extends PageItemBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.t4b, 1);
        viewIdMap.put(R.id.ygp, 2);
        viewIdMap.put(R.id.j7f, 3);
        viewIdMap.put(R.id.gj3, 4);
        viewIdMap.put(R.id.fa0, 5);
        viewIdMap.put(R.id.ipz, 6);
    }

    public AdLoaderService(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private AdLoaderService(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (FontScaleTextView) views[3], (RunningBorderView) views[2],
                (ImageButton) views[6], (FrameLayout) views[1], (ImageView) views[5], (FontScaleMarkView) views[4],
                (ConstraintLayout) views[0]);
        rootLayout.setTag(null);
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
