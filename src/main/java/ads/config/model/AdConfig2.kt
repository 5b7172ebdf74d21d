package ads.config.model

/** The banner ad block of the remote config (Resource.banner): its style counter and key/value items. */
class AdConfig2 {
    var animStyleCtrs: String? = null

    class AdItem {
        var key: String? = null
        var value: String? = null
    }
}
