package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.yzs.phonefont.R;

import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.content_page (app.ui.fragment.content.BaseContentFragment): its toolbar, the content area with the
 * frame that holds the loaded page, the loading view and the error text; no variable.
 */
public class ContentBinding extends NoVariableBinding {
	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final FrameLayout contentView;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final ProgressBar loadingView;

	@NonNull
	public final TextView errorText;

	private ContentBinding(@NonNull View root) {
		super(DataBindingUtil.getDefaultComponent(), root, 0);
		this.toolbar = root.findViewById(R.id.content_page_toolbar);
		this.contentView = root.findViewById(R.id.content_page_content);
		this.container = root.findViewById(R.id.content_page_container);
		this.loadingView = root.findViewById(R.id.content_page_loading);
		this.errorText = root.findViewById(R.id.content_page_error);
		setRootTag(root);
	}

	@NonNull
	public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		View view = inflater.inflate(R.layout.content_page, root, false);
		if (attachToRoot && root != null) {
			root.addView(view);
		}
		return new ContentBinding(view);
	}
}
