package app.build

/** Values that the build stamps into the app (the build number and the key suffix of a flavour); none are set here. */
object BuildInfo {
    var buildNumber: String = ""
    var suffix: String? = null
}
