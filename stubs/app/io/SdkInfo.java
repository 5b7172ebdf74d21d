// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is the SDK's description of itself (name, version) that the privacy records carry.
package app.io;

public class SdkInfo {
    private final String name;
    public final String version;

    public SdkInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }
}
