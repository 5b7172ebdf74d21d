/*
 * Abstract binding type for the lof layout, whose inflate method inflates R.layout.lof with the
 * default binding component and casts the result.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class LofBinding extends ViewDataBinding {

    @NonNull
    public static LofBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return (LofBinding) inflateInternal(inflater,
            R.layout.lof, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three child views are accepted but not kept; only the component, root view and local
     * field count reach ViewDataBinding.
     */
    public LofBinding(
        Object bindingComponent, View rootLayout, int localFieldCount, ImageView ivLoSocks, LinearLayout linearLayout, TextView tvLoHu
    ) {
        super(bindingComponent, rootLayout, localFieldCount);
    }
}
