package app.ui.layout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the widget's search input screen (R.layout.wwo): back, input field, submit; made by DialogInputBinding. */
public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText inputField;

    protected DialogBaseBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                                View backButton, Button submitButton, EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }
}
