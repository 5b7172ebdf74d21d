/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer by handing each accepted item,
 * together with the stored function, to a shared helper.
 */
package app.binding4;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class ActionConsumer implements Consumer {

    public final Function1 callback;


    @Override
    public final void accept(Object data) {
        StringHelpers.invokeCheckedObj(new byte[]{},84,callback, data);
    }

    public ActionConsumer(Function1 callback){
        this.callback=callback;
    }
}
