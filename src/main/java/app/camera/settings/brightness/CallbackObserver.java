/*
 * LiveData Observer that, on each change, reads a static field of PermissionFragment. It then
 * passes the new value and the stored Kotlin function to the checked-invoke helper.
 */
package app.camera.settings.brightness;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.codec.helpers.StringHelpers;

public final class CallbackObserver implements Observer {


    public final Function1 callback;

    @Override
    public final void onChanged(Object data) {
        // reading the field makes sure PermissionFragment is initialised
        int timeValue = PermissionFragment.requestCode;
        StringHelpers.invokeCheckedObj(new byte[]{
        },249,callback, data);
    }

    public CallbackObserver(Function1 callback) {
        this.callback=callback;
    }
}
