/*
 * Builds the vrs binding by mapping its root and six id-bearing views into slots and passing them
 * to LoadingPanelBinding. The dirty flag only records whether a rebind was requested:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.binding.loading.mapper.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

public class LoadingPanelBindingImpl extends LoadingPanelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pvo, 1);
    sViewsWithIds.put(R.id.ehu, 2);
    sViewsWithIds.put(R.id.jof, 3);
    sViewsWithIds.put(R.id.m8p, 4);
    sViewsWithIds.put(R.id.p2j, 5);
    sViewsWithIds.put(R.id.nkg, 6);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; 0 means no rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public LoadingPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots are the root in slot 0 plus the six ids above in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoadingPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingsLocal) {
    // Slots are passed out of order: 3 to imageView, 2 to linearLayout, 6 to progressBar, 5 to
    // titleText and 4 to statusText, following the id table above.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindingsLocal[1]
        , (android.widget.ImageView) bindingsLocal[3]
        , (android.widget.LinearLayout) bindingsLocal[2]
        , (android.widget.ProgressBar) bindingsLocal[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindingsLocal[5]
        , (android.widget.TextView) bindingsLocal[4]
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
      // Accepts any variable id, keeps nothing and returns true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work done here, so hasPendingBindings returns false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
