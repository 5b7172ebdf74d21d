/*
 * Lets a Kotlin one-argument function observe LiveData; onChanged reads FindIpActivity.state and
 * then forwards the callback and value to StringHelpers.invokeCheckedObj with the constant 121.
 */
package app.city.find;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;
import com.abb.selectcity02.ui.FindIpActivity;

import kotlin.jvm.functions.Function1;

public final class FindIpResultObserver implements Observer {
   /**
    * Set once by the constructor and never reassigned.
    */
   public final Function1 callback;

   @Override
   public final void onChanged(Object value) {
      Function1 callback = this.callback;
      int state = FindIpActivity.state;
      StringHelpers.invokeCheckedObj(new byte[]{}, 121, callback, value);
   }

   public FindIpResultObserver(Function1 callback) {
      super();
      this.callback = callback;
   }
}
