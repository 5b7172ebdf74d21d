package ad.sdk.base.app.path;

import java.io.File;

/** Builds the paths of the ad loader's config files: each name is a segment that ends in a separator. */
public final class PathProvider {

    private static final PathProvider INSTANCE = new PathProvider();

    private PathProvider() {
    }

    public static PathProvider getInstance() {
        return INSTANCE;
    }

    public String resolve(String name) {
        if (name == null || name.isEmpty() || name.endsWith(File.separator)) return name == null ? "" : name;
        return name + File.separator;
    }
}
