// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// The framework's settings as the host sets them; the host here sets no download directory (null), so the
// framework's own one is used.
package com.bytedance.pangle;

import java.io.File;

public final class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();
    private File downloadDir;

    private GlobalParam() {
    }

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public File getDownloadDir() {
        return downloadDir;
    }
}
