package app.camera.settings.brightness;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class CallbackObserver implements Observer {


    public final Function1 callback;

    @Override
    public final void onChanged(Object data) {
        // reading the field makes sure TimeProvider is initialised
        int timeValue = TimeProvider.timeValue;
        StringHelpers.invokeCheckedObj(new byte[]{
        },249,callback, data);
    }

    public CallbackObserver(Function1 callback) {
        this.callback=callback;
    }
}
