package app.lifecycle

/**
 * The identity of the app and the device that a session is started with.
 */
interface SessionListener {
    fun getSdkKey(): String

    fun getChannel(): String

    fun getAppId(): String

    fun getAppKey(): String

    fun getSecretKey(): String

    fun getMode(): String

    fun getDeviceSerial(): String

    fun getNativeInfo(): String

    fun getDeviceId(): String

    fun getVersion(): String

    fun getOaid(): String
}
