/*
 * Abstract binding for layout dbx with an ImageView, a TextView and a bindable RowData item.
 * getItem only returns what mItem holds, and nothing in this class assigns it; setItem is left to
 * a subclass. Static inflate and bind overloads pass dbx to ViewDataBinding and fill in
 * DataBindingUtil's default component when none is given.
 */
package app.ui.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.ui.dialog.RowData;

public abstract class Label extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    public RowData mItem;

    public Label(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * No body here, so getItem reflects only what an implementing subclass writes into mItem.
     */
    public abstract void setItem(@Nullable RowData item);

    @Nullable
    public RowData getItem() {
        return mItem;
    }

    @NonNull
    public static Label inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Label bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Label bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper registered for dbx returns a Label subclass.
        return (Label) bind(component, view, R.layout.dbx);
    }

    @Deprecated
    @NonNull
    public static Label inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dbx and binds the new root in one step; attachToRoot decides
        // whether that view is added to root.
        return (Label) inflateInternal(inflater, R.layout.dbx, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static Label inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return (Label) inflateInternal(inflater, R.layout.dbx, null, false, component);
    }

    @NonNull
    public static Label inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
