/*
 * Callback contract that takes a tag and a Kotlin block consuming a Boolean result.
 */
package app.base.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ResultCallback {
    void onResult(CallbackTag tag, Function1<? super Boolean, Unit> block);
}
