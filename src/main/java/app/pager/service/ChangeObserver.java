/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: each onChanged call forwards the
 * new value and the stored callback to StringHelpers.invokeFunction.
 */
package app.pager.service;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;
import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
   public final Function1 callback;

   @Override
   public final void onChanged(Object value) {
      StringHelpers.invokeFunction(new byte[]{}, 201, this.callback, value);
   }

    public ChangeObserver(Function1 callback) {
        super();
        this.callback = callback;
    }
}
