/*
 * Singleton that keeps two HostContext references and a tag string in static fields, so every
 * caller going through INSTANCE reads and writes the same shared values. Each getter returns null
 * until its matching setter has run, and a setter simply replaces the earlier value.
 */
package app.config.state;

import android.annotation.SuppressLint;

import app.dialog.rx.HostContext;

public final class RuntimeHolder {
    public static final RuntimeHolder INSTANCE = new RuntimeHolder();
    /**
     * The lint warning about a context held in a static field is suppressed; each reference stays
     * alive until its setter replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    private static HostContext primaryContext;
    @SuppressLint("StaticFieldLeak")
    private static HostContext secondaryContext;
    private static String tag;

    private RuntimeHolder() {
    }

    public final HostContext getSecondaryContext() {
        return secondaryContext;
    }

    public final HostContext getPrimaryContext() {
        return primaryContext;
    }

    public final String getTag() {
        return tag;
    }

    public final void setPrimaryContext(final HostContext holder) {
        primaryContext = holder;
    }

    public final void setTag(final String userTag) {
        tag = userTag;
    }

    public final void setSecondaryContext(final HostContext backupContext) {
        secondaryContext = backupContext;
    }
}
