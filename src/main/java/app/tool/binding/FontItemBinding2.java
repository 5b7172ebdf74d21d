package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FontItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    protected FontItemBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static FontItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FontItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FontItemBinding2 bind(@NonNull View view) {
        return (FontItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tool);
    }
}
