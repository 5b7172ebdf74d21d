/*
 * Concrete binding for the swr layout that wires four mapped views: the root ConstraintLayout in
 * slot 0 and the pager, frame and tab views in slots 1 to 3. It has no variables. Its dirty flag
 * is set by invalidateAll and cleared by executeBindings.
 */
package app.binding.pager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class TabPagerContentBinding extends TabPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 1 to 3, which the private constructor casts in reverse: slot 3 to
    // TabLayout, slot 2 to FrameLayout and slot 1 to ViewPager2.
    sViewsWithIds.put(R.id.w_h, 1);
    sViewsWithIds.put(R.id.z9r, 2);
    sViewsWithIds.put(R.id.oem, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public TabPagerContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers the root in slot 0 plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TabPagerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial value of -1, counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
}

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a rebind only clears the flags, and hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
