/*
 * Concrete binding for lof. The public constructor collects the root and three child views with
 * mapBindings, and the private one passes them on and schedules a first rebind. No variables or
 * observable fields are bound, so dirtyFlags only records whether a rebind is pending.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

public class LofBindingImpl extends LofBinding  {

    // 控件ID
    @Nullable
    public final static SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Gives each child id a slot in the bindings array; slot 0 holds the root itself.
        VIEW_IDS.put(R.id.ehu, 1);
        VIEW_IDS.put(R.id.jof, 2);
        VIEW_IDS.put(R.id.m8p, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // 脏标记，-1 表示全部待绑定
    public long dirtyFlags = -1;

    public LofBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // A size of 4 covers the root plus the three children in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LofBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[2],
            (LinearLayout) bindings[1],
            (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which was used to choose this binding, before setRootTag
        // registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers see every variable as accepted even though none is
        // stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Guarded by the same lock as hasPendingBindings and invalidateAll, so a pending flag
            // is never half-read.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 1 rather than the field's initial -1; both are non-zero, so hasPendingBindings
            // stays true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }
}
