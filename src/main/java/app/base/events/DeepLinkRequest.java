package app.base.events;

import android.net.Uri;

/** A route request for a deep link: the uri that the router resolves. */
public class DeepLinkRequest {

    public final Uri uri;

    public DeepLinkRequest(Uri uri) {
        this.uri = uri;
    }
}
