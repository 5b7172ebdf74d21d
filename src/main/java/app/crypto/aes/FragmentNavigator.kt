/*
 * Adds, shows and removes fragments in a container through FragmentManager transactions, logging
 * each call through ValueStore's logState. addFragment is switchFragment with animations turned
 * off. Every commit uses commitAllowingStateLoss, so a change still goes through after the host's
 * state is saved, and it can be lost if that state is later restored.
 */
package app.crypto.aes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.nativedecode.NativeDecoder.StringDecoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import app.crypto.aes.ValueStore as AUTO_TAG

object FragmentNavigator {

    /**
     * Returns the object itself, giving Java callers an instance-style handle to the singleton.
     */
    val instance: FragmentNavigator
        get() = this

    @JvmField
    val tag: String = StringDecoder.decode(byteArrayOf(), 133)

    fun addFragment(
        manager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        fragmentTag: String = ""
    ) {
        AUTO_TAG.logState(
            NativeDecoder.decode(byteArrayOf(), 223),
            StringHelpers.appendDecoded(
                byteArrayOf(),
                44,
                StringBuilder().append(NativeDecoder.decode(byteArrayOf(), 32)).append(fragment),
                containerId
            )
        )
        // Passing 0 for both animations makes switchFragment skip setCustomAnimations.
        switchFragment(manager, fragment, containerId, fragmentTag, 0, 0)
    }

    /* Shows the fragment if it is already added, otherwise replaces the container's content with it. */
    fun switchFragment(
        manager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        fragmentTag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0
    ) {
        AUTO_TAG.logState(
            NativeDecoder.decode(byteArrayOf(), 75),
            StringHelpers.appendDecoded(
                byteArrayOf(),
                72,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 77)).append(fragment),
                containerId
            )
        )

        val transaction: FragmentTransaction = manager.beginTransaction()

        // Animations only apply to operations added after this call
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim)
        }

        // An already added fragment is only made visible, so its existing view is reused; replace
        // instead removes every fragment currently in containerId.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag picks the untagged overload, so the fragment can't later be found by
            // tag.
            if (fragmentTag.isEmpty()) {
                transaction.replace(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment, fragmentTag)
            }
        }

        transaction.commitAllowingStateLoss()
    }

    /* Removes the fragment if it is currently added. */
    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        AUTO_TAG.logState(
            StringDecoder.decode(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 230) + fragment
        )
        val transaction: FragmentTransaction = manager.beginTransaction()
        // When the fragment is not added, the transaction is begun but never committed, so the
        // call does nothing.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }
}
