/*
 * Concrete binding for layout k7h: mapBindings collects views into a five-slot array, slots 3, 4,
 * 1 and 2 become SecondaryLayoutBinding's fields, then everything is marked dirty. No variables
 * are stored, so a binding pass only clears the dirty flags.
 */
package databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 布局 k7h 的绑定实现.
 */
public class HomeLayoutBinding extends SecondaryLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers in the bindings array; slot 0 is the root ConstraintLayout, which is why
    // mapBindings is asked for 5 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.yzs.phonefont.R.id.xck, 1);
    sViewsWithIds.put(com.yzs.phonefont.R.id.hj_, 2);
    sViewsWithIds.put(com.yzs.phonefont.R.id.xa9, 3);
    sViewsWithIds.put(com.yzs.phonefont.R.id.a0j, 4);
  }
  /**
   * Starts with all bits set; invalidateAll narrows it to 0x1, executeBindings resets it to 0, and
   * hasPendingBindings reports true while it is non-zero.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  public HomeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
    // view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and its value ignored, with true reported to the caller.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
