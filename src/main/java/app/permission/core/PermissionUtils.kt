package app.permission.core

object PermissionUtils {

    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()
}
