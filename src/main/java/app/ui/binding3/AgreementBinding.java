package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.ui.dialog.AgreementViewModel;

/**
 * Binding of the R.layout.rxf agreement dialog (made by FontPanelBindingImpl): its views by id, and
 * viewModel, whose user-agreement and privacy texts the implementation writes into the two texts.
 */
public abstract class AgreementBinding extends ViewDataBinding {
	@NonNull
	public final Button cancelButton;

	@NonNull
	public final CheckBox agreeCheckBox;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final TextView userAgreementText;

	@NonNull
	public final Button declineButton;

	@NonNull
	public final LinearLayout checkLayout;

	@NonNull
	public final TextView privacyText;

	@NonNull
	public final TextView agreementText;

	@NonNull
	public final NestedScrollView scrollView;

	@Bindable
	public AgreementViewModel viewModel;

	public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button cancelButton, CheckBox agreeCheckBox, ConstraintLayout contentLayout,
			TextView userAgreementText, Button declineButton, LinearLayout checkLayout,
			TextView privacyText, TextView agreementText, NestedScrollView scrollView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelButton = cancelButton;
		this.agreeCheckBox = agreeCheckBox;
		this.contentLayout = contentLayout;
		this.userAgreementText = userAgreementText;
		this.declineButton = declineButton;
		this.checkLayout = checkLayout;
		this.privacyText = privacyText;
		this.agreementText = agreementText;
		this.scrollView = scrollView;
	}

	public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

	@Nullable
	public AgreementViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return (AgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rxf, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static AgreementBinding bind(@NonNull View view) {
		return (AgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rxf);
	}
}
