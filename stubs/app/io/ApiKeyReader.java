// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is its lookup of the app's key in the manifest's meta-data; the SDK's key name is not known here, so the
// app's meta-data holds none for it and no key is found.
package app.io;

import android.content.Context;

public class ApiKeyReader {
    public static String getApiKey(Context context) {
        return null;
    }
}
