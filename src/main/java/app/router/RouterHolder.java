package app.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The one router of the app: builds ARouter postcards by route path. The callers reach it
 * under several accessor names; all give the same holder.
 */
public final class RouterHolder {

    private static final RouterHolder INSTANCE = new RouterHolder();

    private RouterHolder() {
    }

    public static RouterHolder getInstance() {
        return INSTANCE;
    }

    public static RouterHolder instance() {
        return INSTANCE;
    }

    public static RouterHolder router() {
        return INSTANCE;
    }

    public static RouterHolder getRouter() {
        return INSTANCE;
    }

    /** A postcard for the route path; navigation() opens its activity or returns its fragment/provider. */
    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard route(String path) {
        return build(path);
    }

    public static final class Router {
        private Router() {
        }

        public static RouterHolder instance() {
            return INSTANCE;
        }
    }
}
