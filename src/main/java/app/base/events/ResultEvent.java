package app.base.events;

import androidx.fragment.app.Fragment;

/** Result of a route request: what the route produced, its status and message. */
public class ResultEvent {
    public Object result;
    public String message;
    public int statusCode;

    public Object getValue() {
        return result;
    }

    public Fragment getFragment() {
        return result instanceof Fragment ? (Fragment) result : null;
    }
}
