/*
 * Concrete binding for the o2b layout. It maps the inflated hierarchy into an array of views by
 * id, hands the typed views to the base class, and tracks pending rebinds in dirtyFlags. No
 * variables or observable fields are bound, so executing bindings only clears the dirty state.
 */
package app.frame.animation.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yzs.phonefont.R;

public class LayoutO2bBindingImpl extends LayoutO2bBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 7, and slot 0 is the root, hence 8 slots in mapBindings.
        // Slots must match the indexes cast in the private constructor; otherwise a mismatched
        // view hits a cast and throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hha, 1);
        sViewsWithIds.put(R.id.m8p, 2);
        sViewsWithIds.put(R.id.pos, 3);
        sViewsWithIds.put(R.id.hru, 4);
        sViewsWithIds.put(R.id.igj, 5);
        sViewsWithIds.put(R.id.cla, 6);
        sViewsWithIds.put(R.id.lp, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public LayoutO2bBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutO2bBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.TextView) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the mapper matched on, then setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
