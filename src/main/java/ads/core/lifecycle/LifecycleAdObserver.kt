/*
 * Acts only on resume: it runs the load action unless the shared state says an ad is already
 * loaded. The other callbacks only call the default implementations.
 */
package ads.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleAdObserver(
    private val state: AboutBindingImpl,
    private val resumeAction: () -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // For example, after a failure or a close sets loaded to false, the next resume loads
        // again; after a successful load, resumes do nothing.
        if (state.loaded) return
        resumeAction()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
