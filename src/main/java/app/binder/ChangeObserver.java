/*
 * Passes each value that the observed LiveData emits, together with the stored callback, to
 * StringHelpers.applyFunction, reading ObserverHost.state into a local first.
 */
package app.binder;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object it) {
        Function1 callback = this.callback;
        int state = ObserverHost.state;
        StringHelpers.applyFunction(new byte[]{}, 176, callback, it);
    }

    public ChangeObserver(Function1 callback) {
        this.callback = callback;
    }
}
