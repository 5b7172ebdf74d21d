/*
 * Concrete binding for the list layout. The constructor has mapBindings collect the layout's views
 * into a nine-slot array, passes them to FrameRecyclerBinding's fields and keeps the root
 * ConstraintLayout itself. The layout binds no variables, so a binding cycle only sets and clears
 * a dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public class ConstraintListBinding extends FrameRecyclerBinding
{
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
	 * view, so ids start at 1 and the array needs nine slots.
	 */
	static
	{
		viewIds.put(R.id.x7c, 1);
		viewIds.put(R.id.aa0, 2);
		viewIds.put(R.id.wck, 3);
		viewIds.put(R.id.k7k, 4);
		viewIds.put(R.id.tmm, 5);
		viewIds.put(R.id.tlu, 6);
		viewIds.put(R.id.hfc, 7);
		viewIds.put(R.id.lso, 8);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long dirtyFlags;

	public ConstraintListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
	}

	private ConstraintListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (FrameLayout) bindings[8], (FrameLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[1],
				(FrameLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (View) bindings[6]);

		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clearing the plain tag removes the layout tag that the mapper checked; setRootTag then
		// records this binding on the root view.
		this.rootLayout.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object)
	{
		return true;
	}
}
