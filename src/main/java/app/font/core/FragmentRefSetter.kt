/*
 * Stores the fragment of each ResultEvent in a shared Ref that the caller reads afterwards; later
 * events overwrite earlier ones.
 */
package app.font.core

import androidx.fragment.app.Fragment
import app.base.events.GroupListener
import app.base.events.ResultEvent
import kotlin.jvm.internal.Ref

class FragmentRefSetter(@JvmField val result: Ref.ObjectRef<Fragment?>) : GroupListener {
    override fun onResult(event: ResultEvent) {
        result.element = event.fragment
    }
}
