/*
 * RxJava Consumer that passes each item and its stored Kotlin function to the shared helper.
 */
package app.camera.settings.brightness;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class CallbackConsumer implements Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object p1) {
        // Unlike the sibling consumers, this one calls invokeChecked rather than invokeCheckedObj.
        StringHelpers.invokeChecked(new byte[]{
        },187,callback, p1);
    }

    public CallbackConsumer(Function1 callback){
        this.callback=callback;
    }
}
