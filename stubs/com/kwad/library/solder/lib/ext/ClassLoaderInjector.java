// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Adds a plugin's optimized dex files to a class loader. Only Android's runtime loads dex files, so on any other
// host nothing is added.
package com.kwad.library.solder.lib.ext;

import java.io.File;

public final class ClassLoaderInjector {
    private ClassLoaderInjector() {
    }

    public static void inject(ClassLoader classLoader, File dexDir) {
    }
}
