/*
 * Callback contract for reporting a load state together with a message and whether any data is
 * present.
 */
package app.ads.plugin;

public interface LoadState {
    /**
     * Exposes the nested singleton so its constants can be reached through the interface.
     */
    LoadStateConstants INSTANCE = LoadStateConstants.INSTANCE;
    /**
     * These codes run loading 1, error 2, done 3, while the nested class numbers idle 1, done 2,
     * error 3.
     */
    int STATE_LOADING = 1;
    int STATE_ERROR = 2;
    int STATE_DONE = 3;

    void onResult(int state, String msg, boolean hasData);

    final class LoadStateConstants {

        public static final int STATE_IDLE = 1;
        public static final int STATE_DONE = 2;
        public static final int STATE_ERROR = 3;
        public static final LoadStateConstants INSTANCE;

        private LoadStateConstants() {
        }

        static {
            INSTANCE = new LoadStateConstants();
        }
    }
}
