/*
 * Delivers the current service name alongside the total number of services.
 */
package app.di.callback;

public interface StringIntCallback {
    void onResult(String currentService, int totalServices);
}
