package app.binding.layouts.font.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FontListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FontListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FontListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FontListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zd8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FontListBinding bind(@NonNull View view) {
        return (FontListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zd8);
    }
}
