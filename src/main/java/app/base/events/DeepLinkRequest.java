package app.base.events;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.didi.drouter.api.DRouter;

/** A route request for a deep link: the uri that the router resolves. */
public class DeepLinkRequest {

    public final Uri uri;

    /** Extras handed on to the route's target. */
    public final Bundle params = new Bundle();

    public DeepLinkRequest(Uri uri) {
        this.uri = uri;
    }

    /** Routes the uri through DRouter; the listener gets what the route produced (its fragment, if any). */
    public void navigate(Context context, GroupListener listener) {
        DRouter.build(uri.toString()).putExtras(params).start(context, result -> {
            ResultEvent event = new ResultEvent();
            event.result = result.getFragment();
            listener.onComplete(event);
        });
    }
}
