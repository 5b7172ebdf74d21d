package app.ui.stats;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class FunctionObserver implements Observer {
    public final Function1 mCallback;

    @Override
    public final void onChanged(final Object o) {
        // Touches StatsInitializer so that its static initializer has run.
        int initMarker = StatsInitializer.sInitMarker;
        StringHelpers.invokeChecked(new byte[]{}, 40, this.mCallback, o);
    }

    public FunctionObserver(final Function1 mCallback) {
        this.mCallback = mCallback;
    }
}
