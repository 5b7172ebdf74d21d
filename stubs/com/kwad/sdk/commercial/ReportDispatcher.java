// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Sends the commercial reports: the ad service is not rebuilt, so a report goes nowhere (dispatch and report are the
// two names the reporters use).
package com.kwad.sdk.commercial;

public final class ReportDispatcher {
    private ReportDispatcher() {
    }

    public static void dispatch(ReportBuilder report) {
    }

    public static void report(ReportBuilder report) {
        dispatch(report);
    }
}
