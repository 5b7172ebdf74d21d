/*
 * Exposes five views of a font preview row to callers of inflate and to subclasses such as
 * FontItemBinding: name, subtitle, title and size text plus a preview image. The constructor
 * accepts two more views, an AppCompatTextView and a plain View, and stores neither.
 */
package app.font.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FontPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order. The first TextView becomes nameText, the second
     * subtitleText, the third titleText and the fourth sizeText.
     */
    public FontPreviewBinding(Object obj, View view, int localFieldCount, TextView textView, AppCompatTextView appCompatTextView, View view2, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.nameText = textView;
        this.subtitleText = textView2;
        this.previewImage = appCompatImageView;
        this.titleText = textView3;
        this.sizeText = textView4;
    }

    @NonNull
    public static FontPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Builds the binding for the preview layout with the default component. Which concrete
        // class comes back depends on the registered binder mapper.
        return (FontPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sh8, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
