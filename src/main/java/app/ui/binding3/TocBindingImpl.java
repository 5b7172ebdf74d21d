/*
 * Binds an agreement view model's version text and user agreement text, both CharSequence LiveData
 * values, to the footer and title text views of the toc layout. The constructor maps sixteen view
 * slots, passes them to the superclass and invalidates everything, so the first pass fills both
 * texts. setViewModel and the two LiveData callbacks mark what changed as bits in dirtyFlags under
 * the object lock and request a rebind. executeBindings consumes those bits and rewrites only the
 * texts whose sources changed.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.config4.StatusCodes;
import app.config4.ids.ViewIds;

public class TocBindingImpl extends TocBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps thirteen view ids to slots 3 to 15. Slots 0, 1 and 2 hold the root, the footer text
		// and the title text, which carry binding expressions.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bq0, 3);
		sViewsWithIds.put(ViewIds.viewId4, 4);
		sViewsWithIds.put(ViewIds.viewId5, 5);
		sViewsWithIds.put(R.id.ylt, 6);
		sViewsWithIds.put(R.id.alk, 7);
		sViewsWithIds.put(R.id.chk, 8);
		sViewsWithIds.put(R.id.suh, 9);
		sViewsWithIds.put(R.id.wny, 10);
		sViewsWithIds.put(R.id.lb3, 11);
		sViewsWithIds.put(R.id.bg_, 12);
		sViewsWithIds.put(R.id.l0r, 13);
		sViewsWithIds.put(R.id.k86, 14);
		sViewsWithIds.put(R.id.uo7, 15);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public TocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Sixteen slots: the three bound views plus the thirteen entries of sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private TocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the count of observed LiveData fields, matching registration slots 0 and 1
		// below. Each cast must match the view type at that slot, or construction fails.
		super(bindingComponent, root, 2
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
			, (android.widget.TextView) bindings[2]
			, (com.airbnb.lottie.LottieAnimationView) bindings[14]
			, (android.widget.Button) bindings[12]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (androidx.recyclerview.widget.RecyclerView) bindings[10]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[1]
			, (androidx.core.widget.NestedScrollView) bindings[3]
			);
		this.titleText.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.footerText.setTag(null);
		setRootTag(root);
		// Called after every field is assigned, because the pass it schedules reads titleText,
		// footerText and viewModel.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting flag 3 alone is enough because it lies in both 0xd and 0xe, so both
				// texts are written on the first pass.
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
		// Any other variable id leaves the binding unchanged and returns false.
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
			// Flag 2 belongs to both masks, so swapping view models re-reads both LiveData sources
			// and moves both observers to the new ones.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(StatusCodes.STATE_5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the version text and slot 1 is the user agreement text, the same slots
		// executeBindings registers. An unknown slot returns false, so no rebind is requested.
		switch (localFieldId) {
			case 0 :
				return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
			case 1 :
				return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
		}
		return false;
	}
	private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelVersionText, int fieldId) {
		if (fieldId == StatusCodes.STATE_0) {
			synchronized(this) {
				// Marks only the version text as stale: 0x1 passes the 0xd mask but not 0xe.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelUserAgreementText, int fieldId) {
		if (fieldId == StatusCodes.STATE_0) {
			synchronized(this) {
				// Marks only the user agreement text as stale: 0x2 passes 0xe but not 0xd.
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared together under the lock. Bits set by a callback
			// during this pass survive and trigger another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.CharSequence viewModelVersionTextGetValue = null;
		java.lang.CharSequence viewModelUserAgreementTextGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelVersionText = null;
		androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUserAgreementText = null;
		app.ui.dialog.AgreementViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {


			// For example, after a version text change the flags are 0x1. 0x1 AND 0xd is non-zero,
			// so this block runs, while 0x1 AND 0xe is zero, so the next block is skipped.
			if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.versionText
						viewModelVersionText = viewModel.getVersionText();
					}
					// A null source, because there is no view model, removes any observer on slot
					// 0, and the footer text is then written as null.
					updateLiveDataRegistration(0, viewModelVersionText);


					if (viewModelVersionText != null) {
						// read viewModel.versionText.getValue()
						viewModelVersionTextGetValue = viewModelVersionText.getValue();
					}
			}
			if ((dirtyFlags & 0xeL) != 0) {

					if (viewModel != null) {
						// read viewModel.userAgreementText
						viewModelUserAgreementText = viewModel.getUserAgreementText();
					}
					updateLiveDataRegistration(1, viewModelUserAgreementText);


					if (viewModelUserAgreementText != null) {
						// read viewModel.userAgreementText.getValue()
						viewModelUserAgreementTextGetValue = viewModelUserAgreementText.getValue();
					}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// Uses the same 0xe mask that guards reading the user agreement text, so a stale value
			// is never written here.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUserAgreementTextGetValue);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelVersionTextGetValue);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.versionText
		flag 1 (0x2L): viewModel.userAgreementText
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
