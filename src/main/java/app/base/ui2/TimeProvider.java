/*
 * Handles RxJava errors as a Consumer<Throwable>. It strips an UndeliverableException or
 * OnErrorNotImplementedException wrapper to reach its cause, then logs the result through
 * Log2.wtfFormatted with a message decoded separately for each branch.
 */
package app.base.ui2;

import com.nativedecode.NativeDecoder;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.Log2;

/**
 * Error handler that logs undeliverable and unhandled errors, unwrapping their cause.
 */
public class TimeProvider implements Consumer<Throwable> {
  @Override
  public void accept(Throwable e) {
    if (e instanceof UndeliverableException) {
      e = e.getCause();
      Log2.wtfFormatted(e, Base64Decoder.decode(new byte[]{}, 160));
    } else if (e instanceof OnErrorNotImplementedException) {
      // Unlike the undeliverable branch, this branch logs the wrapper itself when it carries no
      // cause.
      Throwable cause = e.getCause();
      Log2.wtfFormatted(null != cause ? cause : e, NativeDecoder.decodeToString(new byte[]{}, 173));
    } else Log2.wtfFormatted(e, Base64Decoder.decode(new byte[]{}, 11));
  }
}
