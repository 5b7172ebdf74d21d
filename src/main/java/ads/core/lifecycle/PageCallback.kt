package ads.core.lifecycle

/** What the ad service reports while it prepares an ad that is not loaded yet. */
interface PageCallback {
    fun onLoaded()
    fun onShown()
    fun onFailed(code: Int, msg: String)
}
