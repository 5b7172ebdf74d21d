/*
 * Bridges LiveData to a Kotlin callback: each value delivered to onChanged goes, with the stored
 * one-argument function, to StringHelpers.invokeChecked with the constant 0.
 */
package app.city.find;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;
import com.abb.selectcity02.ui.FindActivity;

import kotlin.jvm.functions.Function1;

public final class FindChangeObserver implements Observer {
   /**
    * Set once by the constructor and read on every change.
    */
   public final Function1 callback;

   @Override
   public final void onChanged(Object value) {
      Function1 callback = this.callback;
      int state = FindActivity.state;
      StringHelpers.invokeChecked(new byte[]{}, 0, callback, value);
   }

   public FindChangeObserver(Function1 callback) {
      super();
      this.callback = callback;
   }
}
