package com.compliance.state;

/**
 * Stand-in for the compliance state of the app's native ad library (com.compliance.state.ComplianceState), which is
 * not in the tree; ad.cache.manager.AdLoaderService asks it whether ads are switched on and whether a compliance mode
 * holds back the special slots. No compliance service runs here: ads stay switched on (1) and no compliance mode is set (0).
 */
public final class ComplianceState {

    private static int adSwitch = 1;
    private static int complianceMode = 0;

    private ComplianceState() {
    }

    public static int getAdSwitch() {
        return adSwitch;
    }

    public static int getComplianceMode() {
        return complianceMode;
    }
}
