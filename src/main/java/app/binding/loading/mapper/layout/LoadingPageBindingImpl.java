/*
 * Builds the pn1 binding by mapping its root and five id-bearing views into slots and handing them
 * to LoadingPageBinding. The dirty-flag methods track only whether a rebind was requested:
 * invalidateAll sets a flag, hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding.loading.mapper.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

public class LoadingPageBindingImpl extends LoadingPageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tf6, 1);
    sViewsWithIds.put(R.id.q3i, 2);
    sViewsWithIds.put(R.id.l9_, 3);
    sViewsWithIds.put(R.id.p2j, 4);
    sViewsWithIds.put(R.id.nkg, 5);
  }

  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 1; 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public LoadingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 slots are the root in slot 0 plus the five ids above in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoadingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingsLocal) {
    // Slot order differs from parameter order: slot 5 (nkg) goes to progressBar and slot 4 (p2j)
    // goes to titleText.
    super(bindingComponent, root, 0
        , (com.alrorix.gdtadapter.StatusBarSpacerView) bindingsLocal[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindingsLocal[2]
        , (android.widget.TextView) bindingsLocal[3]
        , (android.widget.ProgressBar) bindingsLocal[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindingsLocal[4]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindingsLocal[0];
    // Clears the tag that ViewBinderMapper checked on this view, then setRootTag records this
    // binding on root.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id, stores nothing and reports true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work done here; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
