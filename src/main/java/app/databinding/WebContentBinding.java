/*
 * Concrete binding for the web page layout. It maps the root ConstraintLayout in slot 0 and the
 * WebView, found by id, in slot 1. The WebView goes up to WebViewBinding, while the root is kept
 * here and has its tag cleared. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

public class WebContentBinding extends WebViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView takes slot 1 and the root takes slot 0, which is why the mapping count below
        // is 2.
        sViewsWithIds.put(R.id.webView, 1);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails with ClassCastException if the view at R.id.webView is not a WebView.
        super(bindingComponent, root, 0, (WebView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        return false;
    }
}
