// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// The ways the framework optimizes a plugin's dex files (DexFileInstaller runs the dex2oat command,
// DexLoadChecker loads them in process): each one a DexInstallStrategy.
package com.bytedance.pangle.dex;

public final class DexOptimizer {
    private DexOptimizer() {
    }

    public interface DexInstallStrategy {
        boolean optimizeDex(String dexPath, int version);
    }
}
