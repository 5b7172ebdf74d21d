package app.core.common.log.router

/**
 * The route groups that RouteActivity opens by a uri's first path segment. No file of the tree names a group,
 * so none is declared: every uri with a group segment finds none.
 */
enum class RouteGroup(val key: String)
