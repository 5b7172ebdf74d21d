/*
 * RxJava Consumer around a Kotlin one-argument function. On each item it reads AdLoaderService's
 * static field and then delegates the function and item to the checked-invoke helper.
 */
package app.camera.permission;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class StatusConsumer implements Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object data) {
        // reading the field makes sure AdLoaderService is initialised
        int state = AdLoaderService.DEFAULT_STATE;
        StringHelpers.invokeCheckedObj(new byte[]{
        },149,callback,data);
    }

    public StatusConsumer(Function1 callback){
        this.callback=callback;
    }
}
