package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.config4.StatusCodes;

/**
 * Implementation of PolicyDialogBinding. It writes viewModel.privacyText into policyText.
 */
public class DialogBinding2 extends PolicyDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root and 1 is policyText, so id slots start at 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.privacy_pages, 2);
		sViewsWithIds.put(R.id.privacy_texts, 3);
		sViewsWithIds.put(R.id.privacy_agree, 4);
		sViewsWithIds.put(R.id.privacy_confirm, 5);
		sViewsWithIds.put(R.id.privacy_reject, 6);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public DialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.CheckBox) bindings[4]
			, (android.widget.Button) bindings[5]
			, (android.widget.Button) bindings[6]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.policyText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (StatusCodes.STATE_5 == variableId) {
			setViewModel((app.ui.dialog.AgreementViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(@Nullable app.ui.dialog.AgreementViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(StatusCodes.STATE_5);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onPrivacyTextChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
		}
		return false;
	}
	private boolean onPrivacyTextChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPrivacyText, int fieldId) {
		if (fieldId == StatusCodes.STATE_0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.CharSequence viewModelPrivacyTextGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPrivacyText = null;
		app.ui.dialog.AgreementViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x7L) != 0) {

				if (viewModel != null) {
					// read viewModel.privacyText
					viewModelPrivacyText = viewModel.getPrivacyText();
				}
				updateLiveDataRegistration(0, viewModelPrivacyText);


				if (viewModelPrivacyText != null) {
					// read viewModel.privacyText.getValue()
					viewModelPrivacyTextGetValue = viewModelPrivacyText.getValue();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyText, viewModelPrivacyTextGetValue);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.privacyText
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
