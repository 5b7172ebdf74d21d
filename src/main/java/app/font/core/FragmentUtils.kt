package app.font.core

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding4.FragmentSwitcher
import app.router.base.api.RouteRegistryLookup
import com.nativedecode.NativeDecoder
import kotlin.jvm.internal.Ref

object FragmentUtils {

    @JvmStatic fun getApplication(): Application = AppHolder.application

    // The listener stores the resolved fragment in ref; null is returned when the lookup fails.
    fun createFragment(context: Context, uri: String): Fragment? {
        return try {
            val ref = Ref.ObjectRef<Fragment?>()
            RouteRegistryLookup.fromUri(uri).navigate(context, FragmentRefSetter(ref))
            ref.element
        } catch (e: Exception) {
            AppLog.logMessage(NativeDecoder.decode(byteArrayOf(), 131) + e.message)
            null
        }
    }

    // Shows the fragment already in the container, or the fallback when there is none.
    fun replaceFragment(fm: FragmentManager, containerId: Int, fallback: Fragment?) {
        val current = fm.findFragmentById(containerId) ?: fallback
        if (current != null) {
            FragmentSwitcher.showFragment(fm, current, containerId)
        }
    }
}
