/*
 * Abstract binding type for the list layout, exposing its two frames, the RecyclerView and the
 * empty-state text. inflate sends that layout through the data-binding runtime, and the app's
 * mapper resolves it to ConstraintListBinding.
 */
package app.databinding.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public abstract class FrameRecyclerBinding extends ViewDataBinding
{
	@NonNull
	public final FrameLayout leftFrame;
	@NonNull
	public final FrameLayout rightFrame;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView emptyText;

	@NonNull
	public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return (FrameRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h7v, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The argument order must match the slot order that ConstraintListBinding reads from its
	 * mapped view array. The third argument goes to ViewDataBinding's constructor as its count of
	 * observed local fields, and the subclass passes 0 because the layout has no observable data.
	 */
	public FrameRecyclerBinding(Object unk, View root, int layoutId, FrameLayout leftFrame, FrameLayout rightFrame, ImageView delButton, ImageView backButton, FrameLayout rightF, RecyclerView list, TextView emptyText, View empty)
	{
		super(unk, root, layoutId);
		this.leftFrame = leftFrame;
		this.rightFrame = rightFrame;
		this.list = list;
		this.emptyText = emptyText;
	}
}
