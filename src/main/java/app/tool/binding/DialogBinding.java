package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_font_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBinding bind(@NonNull View view) {
        return (DialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_font_setting);
    }
}
