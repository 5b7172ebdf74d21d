package app.ui.adapter.base.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.LinkedHashSet;

import app.adapter.base.listener.AnalyticsLogger;
import app.adapter.base.listener.Repository;

/**
 * Row adapter over data-bound rows: each row is inflated through its layout's binder mapper and held by a
 * BaseDataBindingHolder; clicks on the child views named by id go to the check listener.
 */
public abstract class FontAdapter<T, VH extends BaseDataBindingHolder<?>> extends app.adapter.base.FontAdapter<T, VH> {
    private final int layoutResId;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private Repository itemCheckListener;
    private Context context;

    public FontAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        this.layoutResId = layoutResId;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setItemCheckListener(@Nullable Repository listener) {
        itemCheckListener = listener;
    }

    public void setItemClickListener(@Nullable AnalyticsLogger listener) {
        setOnItemClickListener(listener == null ? null : listener::onItemClick);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    protected View inflateRow(@NonNull ViewGroup parent) {
        context = parent.getContext();
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false).getRoot();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH createHolder(@NonNull View view) {
        VH holder = (VH) new BaseDataBindingHolder<>(view);
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && itemCheckListener != null) {
                        itemCheckListener.onItemToggle(this, v, position);
                    }
                });
            }
        }
        return holder;
    }
}
