/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each changed value is handed to mCallback
 * through StringHelpers.invokeChecked.
 */
package app.ui.stats;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class FunctionObserver implements Observer {
    public final Function1 mCallback;

    @Override
    public final void onChanged(final Object o) {
        // Touches StatsGridFragment so that its class has been initialised.
        int initMarker = StatsGridFragment.DEFAULT_INDEX;
        // The changed value o travels to invokeChecked along with mCallback.
        StringHelpers.invokeChecked(new byte[]{}, 40, this.mCallback, o);
    }

    public FunctionObserver(final Function1 mCallback) {
        this.mCallback = mCallback;
    }
}
