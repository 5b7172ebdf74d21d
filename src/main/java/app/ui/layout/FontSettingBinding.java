/*
 * Abstract binding for layout R.layout.c_t, exposing a title, sample and size FontScaleTextView
 * under a ConstraintLayout root. The inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). They delegate to the deprecated overloads, which
 * call ViewDataBinding directly. Concrete subclasses fill the four fields through the constructor.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FontSettingBinding extends ViewDataBinding {
    @NonNull
    public final FontScaleTextView sizeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontScaleTextView sampleText;

    @NonNull
    public final FontScaleTextView titleText;

    @NonNull
    public static FontSettingBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean bl) {
        return inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FontSettingBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FontSettingBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean bl,
            @Nullable Object object) {
        // Casts the result of inflating c_t, so a binding of another type for that layout would
        // fail with ClassCastException.
        return (FontSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.c_t, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static FontSettingBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable Object object) {
        return (FontSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.c_t, null, false, object);
    }


    public static FontSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontSettingBinding bind(@NonNull View view, @Nullable Object object) {
        // Binds a view already inflated from c_t and casts the result to this type.
        return (FontSettingBinding) ViewDataBinding.bind(object, view, R.layout.c_t);
    }

    public FontSettingBinding(Object object, View view, int n, FontScaleTextView titleText,
                      FontScaleTextView sampleText, FontScaleTextView sizeText, ConstraintLayout rootLayout) {
        // n is passed to ViewDataBinding as its count of locally observed fields.
        super(object, view, n);
        this.titleText = titleText;
        this.sampleText = sampleText;
        this.sizeText = sizeText;
        this.rootLayout = rootLayout;
    }
}
