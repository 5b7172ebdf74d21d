package ads.core.lifecycle

/** The state of one [AdLifecycleManager.bindAd]: whether its ad is loaded, and the lifecycle observer that loads it. */
class AboutBindingImpl {
    var loaded: Boolean = false
    var observer: LifecycleAdObserver? = null
}
