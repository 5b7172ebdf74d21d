/*
 * Contract for launching something from a Context and a business ID. The nested LauncherFactory is
 * a singleton that the interface's INSTANCE field also exposes. Its create method returns a new
 * FileViewer on each call.
 */
package app.deeplink;

import android.content.Context;

import com.nativedecode.NativeDecoder.Base64Decoder;

import kotlin.jvm.JvmStatic;

public interface Launcher {
    public void launch(Context context, String businessId);

    public LauncherFactory INSTANCE = LauncherFactory.INSTANCE;

    /**
     * NAME and LABEL are decoded once, when their declaring types are initialized.
     */
    public String NAME = Base64Decoder.decode(new byte[]{}, 6);

    public final static class LauncherFactory {
        public static final LauncherFactory INSTANCE = new LauncherFactory();
        public static final String LABEL = Base64Decoder.decode(new byte[]{}, 76);

        private LauncherFactory() {}

        @JvmStatic
        public final Launcher create() {
            return new FileViewer();
        }
    }
}
