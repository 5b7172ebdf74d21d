/*
 * Data binding class for the wcm layout. It exposes the title and subtitle FontScaleTextViews, the
 * icon ImageView and the root ConstraintLayout as final fields set once in the constructor. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with R.layout.wcm and
 * cast the result to this type.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class WcmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FontScaleTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FontScaleTextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views are assigned in
     * parameter order, so titleText is the first FontScaleTextView and subtitleText the second.
     */
    public WcmLayoutBinding(Object obj, View view, int i, FontScaleTextView fontScaleTextView, ImageView imageView, FontScaleTextView fontScaleTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleText = fontScaleTextView;
        this.iconImage = imageView;
        this.subtitleText = fontScaleTextView2;
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static WcmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static WcmLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WcmLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (WcmLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.wcm);
    }

    @Deprecated
    @NonNull
    public static WcmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (WcmLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.wcm, null, false, obj);
    }

    @NonNull
    public static WcmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WcmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (WcmLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.wcm, viewGroup, z, obj);
    }
}
