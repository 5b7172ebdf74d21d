package app.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items with one row layout: subclasses make the row holder and fill it.
 */
public abstract class FontAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(@NonNull FontAdapter<?, ?> adapter, @NonNull View view, int position);
    }

    private final int layoutResId;
    private List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FontAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract VH createHolder(@NonNull View view);

    public abstract void convert(@NonNull VH holder, T item);

    @NonNull
    public List<T> getItems() {
        return items;
    }

    public void setItems(@Nullable List<? extends T> list) {
        items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflateRow(parent);
        VH holder = createHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @NonNull
    protected View inflateRow(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, items.get(position));
    }
}
