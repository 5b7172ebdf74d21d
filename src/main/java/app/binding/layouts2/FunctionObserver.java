/*
 * Same shape as CallbackObserver, but each changed value and the stored Function1 go to
 * StringHelpers.invokeChecked.
 */
package app.binding.layouts2;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
  public final Function1 callback;

  @Override
  public final void onChanged(Object p1) {
    StringHelpers.invokeChecked(new byte[] {}, 56, callback, p1);
  }

  public FunctionObserver(Function1 callback) {
    this.callback = callback;
  }
}
