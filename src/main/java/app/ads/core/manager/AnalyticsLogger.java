package app.ads.core.manager;

/** The settings SdkBootstrap.initWithConfig is started with: verbose logging, and whether page views are reported (the analytics module is initialised). */
public class AnalyticsLogger {

    private final boolean debugEnabled;
    private final boolean reportPageViews;

    public AnalyticsLogger(boolean debugEnabled, boolean reportPageViews) {
        this.debugEnabled = debugEnabled;
        this.reportPageViews = reportPageViews;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isReportPageViews() {
        return reportPageViews;
    }
}
