/*
 * Adapts a Kotlin function to a LiveData Observer. Each onChanged call passes the stored block and
 * the new value to StringHelpers.invokeChecked, and the block is fixed once at construction.
 */
package app.binding3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class ObserverWrapper implements Observer {
    public final Function1 callback;

    public ObserverWrapper(Function1 block) {
        this.callback = block;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 block = this.callback;
        int idx = FontListFragment.DEFAULT_INDEX;
        // Hands the changed value on to the wrapped callback
        StringHelpers.invokeChecked(new byte[]{}, 63, block, value);
    }
}
