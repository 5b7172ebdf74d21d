// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: the app's attribution callback;
// it is the core's analytics.core.ResponseCallback, which the core answers.
package app.solar.engine.core;

public interface AttributionCallback extends analytics.core.ResponseCallback {
}
