package lib.binding.about;

import app.binding.logging.TagLogger;

/** The log that the HTTP layer's default printer writes to: the app's TagLogger, at the given priority. */
public final class AboutBindingImpl {

    public static final AboutBindingImpl instance = new AboutBindingImpl();

    private AboutBindingImpl() {
    }

    public void log(String message, int priority, Throwable throwable) {
        TagLogger.getInstance().log(priority, TagLogger.defaultTag, message, throwable);
    }
}
