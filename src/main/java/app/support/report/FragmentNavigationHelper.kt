/*
 * Runs FragmentManager transactions that show, replace or remove a fragment in a container, each
 * committed with commitAllowingStateLoss. showFragment passes no animations to
 * showFragmentWithAnimations, and showRoutedFragment first gets its fragment from the router and
 * then calls showFragment. Each call is logged through Log2.
 */
package app.support.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import app.router.RouterHolder
import com.nativedecode.NativeDecoder

object FragmentNavigationHelper {
    @JvmField
    val TAG = NativeDecoder.decodeToString(byteArrayOf(), 84)

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {
        Log2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(), 111), Base64Decoder.decode(byteArrayOf(), 50) + fragment + NativeDecoder.decodeToString(byteArrayOf(), 15) + containerId)
        // Passing 0 for both animations makes the check in showFragmentWithAnimations skip
        // setCustomAnimations.
        showFragmentWithAnimations(fragmentManager, fragment, containerId, tag, 0, 0)
    }

    fun showFragmentWithAnimations(fragmentManager: FragmentManager, fragment: Fragment, 
                                  containerId: Int, tag: String = "", enterAnim: Int = 0, exitAnim: Int = 0) {
        Log2.errorTagged(Base64Decoder.decode(byteArrayOf(), 103), NativeDecoder.decodeToString(byteArrayOf(), 136) + fragment + NativeDecoder.decodeToString(byteArrayOf(), 209) + containerId)
        
        val transaction = fragmentManager.beginTransaction()
        
        // Animations are applied only when both resources are given
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim)
        }
        
        // An already added fragment is only shown again; otherwise it replaces the container's content
        if (fragment.isAdded) {
            // show only makes a hidden fragment visible where it already is, so containerId and
            // tag have no effect for an added fragment.
            transaction.show(fragment)
        } else {
            when {
                // With the default empty tag the fragment is added without a tag, so
                // findFragmentByTag can't find it later.
                tag.isEmpty() -> transaction.replace(containerId, fragment)
                else -> transaction.replace(containerId, fragment, tag)
            }
        }
        
        // The commit still runs after the host has saved its state, but this change may be lost if
        // that state is restored.
        transaction.commitAllowingStateLoss()
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        Log2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(), 113), Base64Decoder.decode(byteArrayOf(), 19) + fragment)
        val transaction = fragmentManager.beginTransaction()
        
        // For a fragment that isn't added, the transaction is never committed, so nothing changes.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    // Resolves the path through the router and shows the result only if it is a Fragment
    fun showRoutedFragment(fragmentManager: FragmentManager, path: String, containerId: Int) {
        val router = RouterHolder.getRouter()
        // A route result that is null or not a Fragment ends the call with nothing shown.
        val fragment = router.route(path).navigation() as? Fragment ?: return
        showFragment(fragmentManager, fragment, containerId)
    }
}
