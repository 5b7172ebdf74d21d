/*
 * Abstract data-binding base for the o2b layout. It keeps typed references to four of the layout's
 * views and offers an inflate entry point that uses the default binding component. The concrete
 * subclass supplies the views after mapping them from the inflated hierarchy.
 */
package app.frame.animation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yzs.phonefont.R;

public abstract class LayoutO2bBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textPreview;

    /**
     * Takes seven views but keeps only four: textIcon is stored as animationView, while
     * imgSettings, imgArrow and vwDivider are accepted and not stored.
     */
    public LayoutO2bBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgSettings,
            AppCompatImageView imgArrow,
            TextView textPreview,
            LottieAnimationView textIcon,
            TextView textTitle,
            TextView textSubtitle,
            View vwDivider) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = textIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPreview = textPreview;
    }

    @NonNull
    public static LayoutO2bBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, R.layout.o2b, root, attachToRoot, component);
    }

}
