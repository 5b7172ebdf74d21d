/*
 * Concrete binding for the wo2 layout, with no variables. mapBindings collects six views: slot 0
 * holds the root ConstraintLayout and slots 1 to 5 hold the views whose ids are listed in viewIds.
 * The constructor hands these to ImageTextLayoutBinding. dirtyFlags tracks a pending rebind: the
 * constructor marks it dirty, and executeBindings only clears it because there is nothing to bind.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ImageTextFrameBinding extends ImageTextLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers are slots in the bindings array and must stay within 1 to 5, because
        // mapBindings is asked for 6 slots and slot 0 is the root.
        viewIds.put(R.id.apn, 1);
        viewIds.put(R.id.zvk, 2);
        viewIds.put(R.id.t0i, 3);
        viewIds.put(R.id.vyu, 4);
        viewIds.put(R.id.vpv, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ImageTextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private ImageTextFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairing: 2 imageView, 4 textView, 5 iconView, 3 subtitleView, 1
        // frameLayout; any change to viewIds has to be matched in these casts.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once the views are mapped, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit; the -1 set in the constructor also reads as pending until
            // this overwrites it.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so execution only clears the pending flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0L;
        }

    }
}
