// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The plugin loader's errors: LoadError carries its message and code.
package com.kwad.library.solder.lib.ext;

public class PluginError {
    private PluginError() {
    }

    public static class LoadError extends Exception {
        public final int code;

        public LoadError(String message, int code) {
            super(message);
            this.code = code;
        }

        public LoadError(Throwable cause, int code) {
            super(cause);
            this.code = code;
        }
    }
}
