/*
 * Adapts a Kotlin Function1 to a LiveData Observer. On each onChanged call, the new value and the
 * stored callback are passed to StringHelpers.invokeCheckedObj.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {

    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        // Reading the field makes sure DetailFragment is initialized.
        int i = DetailFragment.initialIndex;
        StringHelpers.invokeCheckedObj(new byte[]{}, 193, function1, obj);
    }

    public ChangeObserver(Function1 function1) {
        this.callback = function1;
    }
}
