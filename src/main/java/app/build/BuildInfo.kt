package app.build

/** Values that the build stamps into the app (the build number and the key suffix of a flavour); none are set here. */
object BuildInfo {
    val buildNumber: String = ""
    val suffix: String? = null
}
