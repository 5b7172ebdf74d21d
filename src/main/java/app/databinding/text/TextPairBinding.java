/*
 * Concrete binding for the two-text layout, built when the mapper resolves that layout.
 * mapBindings gathers the root LinearLayout and the two TextViews into a three-slot array; the
 * title comes from slot 2 (vef) and the subtitle from slot 1 (ftr). With no variables to bind, the
 * pending state is just a flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yzs.phonefont.R;

public class TextPairBinding extends BaseTextBinding
{
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static
	{
		viewIds.put(R.id.ftr, 1);
		viewIds.put(R.id.vef, 2);
	}

	@NonNull
	public final LinearLayout rootLayout;
	public long dirtyFlags;

	public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);

		this.dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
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
