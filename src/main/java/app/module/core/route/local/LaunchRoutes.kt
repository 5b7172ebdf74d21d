package app.module.core.route.local

/**
 * The steps LaunchActivity can run before it routes on: the splash ad page and a url page. No file of the tree
 * names their route paths, so each route's path is its own name.
 */
enum class LaunchRoutes {
    AdPage,
    UrlPage;

    fun path(): String = name
}
