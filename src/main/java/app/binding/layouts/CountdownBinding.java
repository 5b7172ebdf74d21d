package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class CountdownBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View waitLayout;
    @NonNull
    public final android.view.View countLayout;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.FrameLayout groupContainer;

    protected CountdownBinding(Object bindingComponent, View root, int localFieldCount, android.view.View waitLayout, android.view.View countLayout, android.widget.ImageView closeImage, android.widget.TextView countText, android.widget.FrameLayout groupContainer) {
        super(bindingComponent, root, localFieldCount);
        this.waitLayout = waitLayout;
        this.countLayout = countLayout;
        this.closeImage = closeImage;
        this.countText = countText;
        this.groupContainer = groupContainer;
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CountdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cr0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CountdownBinding bind(@NonNull View view) {
        return (CountdownBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cr0);
    }
}
