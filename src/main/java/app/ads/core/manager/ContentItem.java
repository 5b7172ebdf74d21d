package app.ads.core.manager;

/** The kind of process SdkBootstrap runs in, as it sets it: 0 when the base context is attached in the main process, 1 once the main process's application is created. */
public final class ContentItem {

    private static int processType;

    private ContentItem() {
    }

    public static void setProcessType(int type) {
        processType = type;
    }
}
