/*
 * Passes each value that the observed LiveData emits, together with the stored callback, to
 * StringHelpers.invokeFunction, reading ObserverHost.state into a local first.
 */
package app.binder;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object it) {
        Function1 callback = this.callback;
        int state = ObserverHost.state;
        StringHelpers.invokeFunction(new byte[]{}, 98, callback, it);
    }

    public ValueObserver(Function1 callback) {
        this.callback = callback;
    }
}
