// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// The suffixes of the framework's download, host and plugin directory names. The framework's own names are not
// known here: no suffix.
package com.bytedance.pangle;

public final class DirNames {
    public static final String downloadSuffix = "";
    public static final String hostSuffix = "";
    public static final String pluginSuffix = "";

    private DirNames() {
    }
}
