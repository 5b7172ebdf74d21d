// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: the init result callback (0 = started).
package app.solar.engine.core;

public interface AdReporter {
    void onReport(int code);
}
