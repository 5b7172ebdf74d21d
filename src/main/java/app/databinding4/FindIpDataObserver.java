package app.databinding4;

import androidx.lifecycle.Observer;

import app.codec.helpers.StringHelpers;
import kotlin.jvm.functions.Function1;

/**
 * Bridges LiveData to a Kotlin callback; onChanged reads StatsFragment.NO_VALUE, then hands the
 * stored function and new value to StringHelpers.invokeCheckedObj with the constant 151.
 */
public final class FindIpDataObserver implements Observer {
   public final Function1 callback;

   @Override
   public final void onChanged(Object value) {
      Function1 callback = this.callback;
      int state = StatsFragment.NO_VALUE;
      StringHelpers.invokeCheckedObj(new byte[]{}, 151, callback, value);
   }

   public FindIpDataObserver(Function1 callback) {
      super();
      this.callback = callback;
   }
}
