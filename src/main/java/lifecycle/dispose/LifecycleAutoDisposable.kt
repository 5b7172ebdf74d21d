/*
 * A concrete AutoDisposable. The owner constructor registers disposal on that lifecycle's
 * ON_DESTROY, and the no-argument constructor does not.
 */
package lifecycle.dispose

import androidx.lifecycle.LifecycleOwner

class LifecycleAutoDisposable : AutoDisposable<Any> {
    constructor()

    constructor(lifecycleOwner: LifecycleOwner) : super() {
        lifecycleOwner.lifecycle.addObserver(DisposeOnDestroyObserver(this))
    }

    override fun createValue(): Any {
        return 0
    }

}
