/*
 * Concrete binding for the lit layout. The public constructor maps the layout's three views into
 * an array, and the private one casts them into fields, tags the root and marks everything dirty.
 * The class has no variables and no binding expressions, so executeBindings only clears the dirty
 * flag.
 */
package app.binding.pager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

public class LitBindingImpl extends LitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill array slots 1 and 2, and slot 0 holds the root, which is why mapBindings is
    // asked for 3 entries.
    sViewsWithIds.put(R.id.j0y, 1);
    sViewsWithIds.put(R.id.amu, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so the binding reports pending bindings until executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;
  public LitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root gets a fixed tag string before setRootTag records this binding on the root view.
    this.mboundView0.setTag(NativeDecoder.decodeToString(new byte[0], 219));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the object's lock, as in hasPendingBindings and executeBindings,
    // and requestRebind then schedules executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id, and the value is not stored.
    boolean variableSet = true;
    return variableSet;
}

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and a field change never asks for a
    // rebind.
    return false;
  }

}
