// Stand-in for the location SDK's listener type, which the app's LocationClient (app.location.client) removes from
// the SDK's engine; the SDK is served by no registry. No caller in the build calls a member of it.
package app.location.client;

public interface LocationListener {
}
