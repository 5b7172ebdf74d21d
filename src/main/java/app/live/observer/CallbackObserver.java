/*
 * Forwards each value a LiveData delivers to a Kotlin callback by passing it to
 * StringHelpers.invokeChecked.
 */
package app.live.observer;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {

    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        // The callback and the new value are handed over as they are.
        StringHelpers.invokeChecked(new byte[]{}, 109, this.callback, obj);
    }

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }
}
