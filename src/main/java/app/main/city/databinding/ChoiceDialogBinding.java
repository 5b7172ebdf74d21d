package app.main.city.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import com.yzs.phonefont.R;

/** Binding of R.layout.choice_dialog (app.city.find.ChoiceDialog): its two choices. */
public class ChoiceDialogBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.choice_first, 1);
        sViewsWithIds.put(R.id.choice_second, 2);
    }

    @NonNull
    public final TextView firstChoice;
    @NonNull
    public final TextView secondChoice;

    public ChoiceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstChoice = (TextView) bindings[1];
        this.secondChoice = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
