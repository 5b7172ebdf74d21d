package app.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.base.FontAdapter;

/**
 * Click on a whole row of an adapter.
 */
public interface AnalyticsLogger {
    void onItemClick(@NonNull FontAdapter<?, ?> adapter, @NonNull View view, int position);
}
