/*
 * RxJava Consumer that passes each received item, together with the stored Function1, to
 * StringHelpers.applyFunction.
 */
package app.rx;

import app.codec.helpers.StringHelpers;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    public final Function1 action;

    @Override
    public final void accept(Object t) {
        Function1 action = this.action;
        StringHelpers.applyFunction(new byte[]{}, 198, action, t);
    }

    public ActionConsumer(Function1 action) {
        this.action = action;
    }
}
