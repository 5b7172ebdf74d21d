package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.config4.StatusCodes;
import app.ui.dialog.LinkCard;

/**
 * Implementation of TextItemBinding. It writes item.icon into the image and item.title and item.content into
 * the two texts.
 */
public class ItemBinding extends TextItemBinding {

	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;

	public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
	}
	private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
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
			setItem((LinkCard) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setItem(@Nullable LinkCard Item) {
		this.item = Item;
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
		int itemIcon = 0;
		java.lang.String itemTitle = null;
		java.lang.String itemContent = null;
		LinkCard item = this.item;

		if ((dirtyFlags & 0x3L) != 0) {

				if (item != null) {
					// read item.icon, item.title, item.content
					itemIcon = item.getIcon();
					itemTitle = item.getTitle();
					itemContent = item.getContent();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.mboundView1.setImageResource(itemIcon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
