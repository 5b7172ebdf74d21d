/*
 * Adapts a Kotlin Function1 to an androidx Observer: each onChanged value is passed, together with
 * the stored callback, to StringHelpers.invokeCheckedObj.
 */
package app.frame.animation;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int i = TimeFrameFragment.defaultValue;
        StringHelpers.invokeCheckedObj(new byte[0], 146, function1, obj);
    }

    public ChangeObserver(Function1 function1) {
        this.callback = function1;
    }
}
