/*
 * Abstract base binding for a layout holding a recycler view. inflate builds it through the data
 * binding runtime with the default component, and a subclass passes in the views found in the
 * inflated tree.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public abstract class FontListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    // The two text views are handed over by the subclass but not kept as fields.
    public FontListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView secondTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the recycler view is kept, so callers reach the list through this field alone.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FontListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and asks the registered mapper which concrete
        // binding class to build for it.
        return ViewDataBinding.<FontListBinding>inflateInternal(inflater, R.layout.nf5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
