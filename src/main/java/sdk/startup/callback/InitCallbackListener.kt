package sdk.startup.callback

/**
 * Told of an error during the start-up of the app's SDKs.
 */
interface InitCallbackListener {
    fun onError(errorMessage: String?, exception: Exception?)
}
