package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.yzs.phonefont.R;

import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.dialog_sheet (the sheet dialog's toolbar and the frame that holds its page); no variable.
 */
public class DialogBinding3 extends NoVariableBinding {
	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final FrameLayout container;

	private DialogBinding3(@NonNull View root) {
		super(DataBindingUtil.getDefaultComponent(), root, 0);
		this.toolbar = root.findViewById(R.id.sheet_toolbar);
		this.container = root.findViewById(R.id.sheet_container);
		setRootTag(root);
	}

	@NonNull
	public static DialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		View view = inflater.inflate(R.layout.dialog_sheet, root, false);
		if (attachToRoot && root != null) {
			root.addView(view);
		}
		return new DialogBinding3(view);
	}
}
