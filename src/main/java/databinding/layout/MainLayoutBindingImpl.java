/*
 * Concrete binding for layout xr: mapBindings gathers the root and two views with ids into a
 * three-slot array. The constructor hands them to MainLayoutBinding as bottomNavigation, container
 * and viewPager and marks the binding dirty. It holds no variables, so executeBindings only clears
 * the dirty flags.
 */
package databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 布局 xr 的绑定实现.
 */
public class MainLayoutBindingImpl extends MainLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 becomes viewPager and slot 2 bottomNavigation; slot 0 is the root, used as container,
    // giving an array of 3.
    sViewsWithIds.put(com.yzs.phonefont.R.id.edi, 1);
    sViewsWithIds.put(com.yzs.phonefont.R.id.n74, 2);
  }
  /**
   * Starts with all bits set, becomes 0x1 after invalidateAll and 0 after executeBindings;
   * hasPendingBindings is true while it is non-zero.
   */
  private long dirtyFlags = -1L;

  public MainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
      );
    // container is the root view; its tag is cleared before setRootTag records this binding on it.
    this.container.setTag(null);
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
    // Accepts every variable id without storing the value.
    return true;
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
