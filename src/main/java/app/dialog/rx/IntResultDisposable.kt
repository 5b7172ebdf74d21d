/*
 * Int result presenter whose fallback result is 0, optionally disposed with a lifecycle owner.
 */
package app.dialog.rx

import androidx.lifecycle.LifecycleOwner

class IntResultDisposable : FragmentResultDisposable<Int> {
    constructor()
    constructor(owner: LifecycleOwner) : super(owner)

    override fun getDefaultValue(): Int {
        return 0
    }
}
