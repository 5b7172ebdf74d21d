package app.permission

/** The answer to a permission request: [name] lists the permissions asked for. */
data class PermissionResult(val name: String, val granted: Boolean)
