/*
 * Shows a fragment in a container with one transaction: an already-added fragment is only made
 * visible, otherwise it replaces whatever the container holds, tagged when a non-empty tag is
 * given.
 */
package app.binding4

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nativedecode.NativeDecoder

object FragmentSwitcher {

    fun showFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, tag: String = "") {
        val transaction = manager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.replace(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
        }

        // Commits even after state is saved, so the change can be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss()
    }

    init {
        NativeDecoder.decode(byteArrayOf(), 6)
    }
}
