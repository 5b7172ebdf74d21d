package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

import app.ui.dialog.AgreementViewModel;

/**
 * Binding of the R.layout.teb policy dialog (made by DialogBinding2): its views by id, and viewModel, whose
 * privacy text the implementation writes into policyText.
 */
public abstract class PolicyDialogBinding extends ViewDataBinding {
	@NonNull
	public final TextView policyText;

	@NonNull
	public final RecyclerView pagesRecycler;

	@NonNull
	public final RecyclerView textRecycler;

	@NonNull
	public final CheckBox agreeCheckBox;

	@NonNull
	public final Button confirmButton;

	@NonNull
	public final Button rejectButton;

	@Bindable
	public AgreementViewModel viewModel;

	public PolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView policyText, RecyclerView pagesRecycler, RecyclerView textRecycler,
			CheckBox agreeCheckBox, Button confirmButton, Button rejectButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.policyText = policyText;
		this.pagesRecycler = pagesRecycler;
		this.textRecycler = textRecycler;
		this.agreeCheckBox = agreeCheckBox;
		this.confirmButton = confirmButton;
		this.rejectButton = rejectButton;
	}

	public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

	@Nullable
	public AgreementViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return (PolicyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teb, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static PolicyDialogBinding bind(@NonNull View view) {
		return (PolicyDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teb);
	}
}
