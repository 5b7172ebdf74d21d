package analytics.core.model;

public final class SdkConfig {
    public boolean reportingDisabled;
    public int intervalSeconds;
}
