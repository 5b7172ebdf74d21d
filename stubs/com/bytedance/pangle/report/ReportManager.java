// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. Reports go nowhere (no network).
package com.bytedance.pangle.report;

import org.json.JSONObject;

public final class ReportManager {
    public static final String ZIP_ALIGN_EVENT = "zip_align";
    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject category, JSONObject metric, JSONObject extra) {
    }

    public static final class AlignResult {
        public static final int FIRST_MODE_SUCCESS = 1;
        public static final int FIRST_MODE_FAILED = 2;
        public static final int SECOND_MODE_SUCCESS = 3;
        public static final int SECOND_MODE_FAILED = 4;

        private AlignResult() {
        }
    }
}
