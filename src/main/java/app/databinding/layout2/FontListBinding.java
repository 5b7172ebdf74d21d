/*
 * Concrete binding for the font-list layout. It collects the root and child views, hands them to
 * FontListBaseBinding, and tracks with a single dirty bit whether a rebind is pending. The layout
 * declares no variables or observed fields, so executing bindings only clears that bit.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class FontListBinding extends FontListBaseBinding {

  /**
   * Maps child view ids to slots in the bindings array. Slot 0 holds the root, so faj lands in
   * slot 1 and hy7 in slot 2.
   */
  @Nullable
  public static final SparseIntArray sChildIds = new SparseIntArray();

  static {
    sChildIds.put(R.id.faj, 1);
    sChildIds.put(R.id.hy7, 2);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending before anything runs.
   * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  public FontListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 3-slot array: the root plus the two ids listed in
    // sChildIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sChildIds));
  }

  private FontListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2]);

    // Clears the tag that mapBindings read from the root; setRootTag then records this binding on
    // the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // dirtyFlags is read and written only under this object's monitor, here and in
    // hasPendingBindings and executeBindings.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
