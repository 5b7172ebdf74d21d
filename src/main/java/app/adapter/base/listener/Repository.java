package app.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.base.FontAdapter;

/**
 * Click on one of a row's child views that the adapter names by id.
 */
public interface Repository {
    void onItemToggle(@NonNull FontAdapter<?, ?> adapter, @NonNull View view, int position);
}
