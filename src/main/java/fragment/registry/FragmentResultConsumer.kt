/*
 * Receives the navigation result event for one key and path. It logs the key, path and event
 * message, and stores the event's fragment in the shared ObjectRef so
 * FragmentRegistry.createFragment can return it.
 */
package fragment.registry

import androidx.fragment.app.Fragment
import app.base.events.GroupListener
import app.base.events.ResultEvent
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import kotlin.jvm.internal.Ref

class FragmentResultConsumer(
    private val key: Any,
    private val tag: String,
    private val result: Ref.ObjectRef<Fragment?>
) : GroupListener {
    override fun accept(event: ResultEvent) {
        val key = key
        val tag = tag
        val result = result
        val logTag = NativeDecoder.decode(byteArrayOf(), 42)
        val builder = StringBuilder()
        builder.append(NativeDecoder.decode(byteArrayOf(), 133))
        builder.append(key)
        StringHelpers.appendDecodedStrThree(byteArrayOf(), 221, builder, tag)
        app.font.core.AppLog.logTagged(
            logTag,
            builder.append(NativeDecoder.decode(byteArrayOf(), 155))
                .append(event.message).toString(),
        )
        // The nullable cast lets a null fragment through, which leaves createFragment returning
        // null.
        result.element = event.fragment as Fragment?
    }
}
