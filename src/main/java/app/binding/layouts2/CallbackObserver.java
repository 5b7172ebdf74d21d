/*
 * LiveData observer that passes each emitted value, with the Function1 given at construction, to
 * StringHelpers.invokeCheckedObj.
 */
package app.binding.layouts2;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
  public final Function1 callback;

  @Override
  public final void onChanged(Object p1) {
    StringHelpers.invokeCheckedObj(new byte[] {}, 203, callback, p1);
  }

  public CallbackObserver(Function1 callback) {
    this.callback = callback;
  }
}
