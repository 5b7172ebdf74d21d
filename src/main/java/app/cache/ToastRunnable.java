/*
 * Shows a short Toast on the stored Application, with text built by Logger2.format; run it on a
 * Looper thread, for example through ThreadHelper.runOnMainThread.
 */
package app.cache;

import android.widget.Toast;

import app.router.base.api.RouteRegistryLookup;

public final class ToastRunnable implements Runnable {
    public final Object[] args;
    public final String format;

    @Override
    public final void run() {
        Toast.makeText(RouteRegistryLookup.getContext(), Logger2.format(this.format, this.args), 0).show();
    }

    public ToastRunnable(String format, Object[] args) {
        this.format = format;
        this.args = args;
    }
}
