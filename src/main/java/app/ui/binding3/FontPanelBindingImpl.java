/*
 * Binds an agreement view model's two CharSequence LiveData values to the user agreement and
 * privacy text views. Each text is refreshed only when its own source or the view model changes.
 * setViewModel and the LiveData callbacks record each change as a bit in dirtyFlags, under the
 * object lock, and then request a rebind. executeBindings takes and clears those bits, registers
 * observers on the current LiveData objects and writes the texts.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.config4.StatusCodes;
import app.config4.ids.ViewIds;

public class FontPanelBindingImpl extends AgreementBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bq0, 3);
		sViewsWithIds.put(ViewIds.agreementViewId, 4);
		sViewsWithIds.put(R.id.lb3, 5);
		sViewsWithIds.put(R.id.ct3, 6);
		sViewsWithIds.put(R.id.jef, 7);
		sViewsWithIds.put(R.id.bg_, 8);
		sViewsWithIds.put(R.id.l0r, 9);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public FontPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots: the root, the two bound text views (slots 1 and 2), and the seven ids in
		// sViewsWithIds (slots 3 to 9).
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FontPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count 2 is the number of observed fields, which matches the two LiveData
		// registration slots in executeBindings. Each cast takes a view from its slot in the order
		// the superclass constructor expects.
		super(bindingComponent, root, 2
			, (android.widget.Button) bindings[9]
			, (android.widget.CheckBox) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.Button) bindings[8]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[4]
			, (androidx.core.widget.NestedScrollView) bindings[3]
			);
		this.userAgreementText.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.privacyText.setTag(null);
		setRootTag(root);
		// Runs last because it schedules executeBindings, which reads the fields set above.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs. Flag 3 alone passes both the 0xd and the 0xe
				// masks, so the next pass fills both texts.
				dirtyFlags = 0x8L;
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
		// Only the view model variable is accepted. Any other id returns false and ignores the
		// value, and a value of another type fails the cast.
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
			// Flag 2 is in both masks in executeBindings, so a new view model re-reads and
			// re-registers both LiveData sources.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(StatusCodes.STATE_5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field ids are the slots given to updateLiveDataRegistration: 0 for the user
		// agreement text, 1 for the privacy text. Returning true reports that a rebind is needed,
		// and only a change reported under STATE_0 does so.
		switch (localFieldId) {
			case 0 :
				return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
			case 1 :
				return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
		}
		return false;
	}
	private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPrivacyText, int fieldId) {
		if (fieldId == StatusCodes.STATE_0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelUserAgreementText, int fieldId) {
		if (fieldId == StatusCodes.STATE_0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are taken and cleared inside the lock. A change that arrives while the
			// bindings run then sets fresh bits and gets its own pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.CharSequence viewModelUserAgreementTextGetValue = null;
		java.lang.CharSequence viewModelPrivacyTextGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUserAgreementText = null;
		androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPrivacyText = null;
		app.ui.dialog.AgreementViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd covers flags 0, 2 and 3. For example, a privacy text change alone sets 0x2,
			// which fails this test and leaves the user agreement text untouched.
			if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.userAgreementText
						viewModelUserAgreementText = viewModel.getUserAgreementText();
					}
					// With no view model the source is null, so slot 0 is left with no observer
					// and the text below is set to null.
					updateLiveDataRegistration(0, viewModelUserAgreementText);


					if (viewModelUserAgreementText != null) {
						// read viewModel.userAgreementText.getValue()
						viewModelUserAgreementTextGetValue = viewModelUserAgreementText.getValue();
					}
			}
			if ((dirtyFlags & 0xeL) != 0) {

					if (viewModel != null) {
						// read viewModel.privacyText
						viewModelPrivacyText = viewModel.getPrivacyText();
					}
					updateLiveDataRegistration(1, viewModelPrivacyText);


					if (viewModelPrivacyText != null) {
						// read viewModel.privacyText.getValue()
						viewModelPrivacyTextGetValue = viewModelPrivacyText.getValue();
					}
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAgreementText, viewModelUserAgreementTextGetValue);
		}
		// 0xe covers flags 1, 2 and 3, the privacy text counterpart of the check above.
		if ((dirtyFlags & 0xeL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyText, viewModelPrivacyTextGetValue);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.userAgreementText
		flag 1 (0x2L): viewModel.privacyText
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
