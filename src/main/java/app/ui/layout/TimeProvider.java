package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.main.layout.AdState;
import com.yzs.phonefont.R;

/** Binding of R.layout.tsn (the banner template's row) as app.constants.Repository makes it. */
public class TimeProvider extends AdState {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tsn_title, 1);
        viewIdMap.put(R.id.tsn_action, 2);
        viewIdMap.put(R.id.tsn_close, 3);
        viewIdMap.put(R.id.tsn_mark, 4);
        viewIdMap.put(R.id.tsn_media, 5);
        viewIdMap.put(R.id.tsn_logo, 6);
    }

    public TimeProvider(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private TimeProvider(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (View) objArr[3],
                (View) objArr[4], (ViewGroup) objArr[5], (ImageView) objArr[6]);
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
