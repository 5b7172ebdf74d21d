package app.databinding.mapper3.settings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * Binding of the brightness/torch page (R.layout.fragment_brightness), in the generated form; no variable.
 */
public class BrightnessBinding extends ViewDataBinding {
	@NonNull public final PreviewView previewView;
	@NonNull public final SeekBar zoomBar;
	@NonNull public final ImageView torchButton;
	@NonNull public final Button brightnessButton;
	@NonNull public final Button refreshButton;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.brightness_preview, 1);
		sViewsWithIds.put(R.id.brightness_zoom_bar, 2);
		sViewsWithIds.put(R.id.brightness_torch, 3);
		sViewsWithIds.put(R.id.brightness_max, 4);
		sViewsWithIds.put(R.id.brightness_refresh, 5);
	}

	public BrightnessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private BrightnessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		previewView = (PreviewView) bindings[1];
		zoomBar = (SeekBar) bindings[2];
		torchButton = (ImageView) bindings[3];
		brightnessButton = (Button) bindings[4];
		refreshButton = (Button) bindings[5];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}
}
