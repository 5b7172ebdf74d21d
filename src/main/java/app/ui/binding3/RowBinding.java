package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.config4.StatusCodes;
import app.ui.dialog.RowData;
import app.ui.main.binding.Label;

/**
 * Implementation of Label, the R.layout.dbx row of the policy dialogs. It writes item.count (a drawable)
 * into imageView and item.label into textView.
 */
public class RowBinding extends Label {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.privacy_row_image, 1);
		sViewsWithIds.put(R.id.privacy_row_text, 2);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public RowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private RowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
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
		if (StatusCodes.STATE_1 == variableId) {
			setItem((RowData) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setItem(@Nullable RowData Item) {
		this.mItem = Item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(StatusCodes.STATE_1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int itemCount = 0;
		java.lang.String itemLabel = null;
		RowData item = this.mItem;

		if ((dirtyFlags & 0x3L) != 0) {

				if (item != null) {
					// read item.count, item.label
					itemCount = item.getCount();
					itemLabel = item.getLabel();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.imageView.setImageResource(itemCount);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemLabel);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
