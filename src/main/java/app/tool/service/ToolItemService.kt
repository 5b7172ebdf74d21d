/*
 * Describes one tool entry: a fixed type number, a tag and key decoded at run time, a localized
 * name, and two drawables for the unselected and selected states.
 */
package app.tool.service

import com.nativedecode.NativeDecoder.StringDecoder
import app.font.core.AppHolder
import app.common.core.service.FontService
import com.didi.drouter.annotation.Service
import com.yzs.phonefont.R

/**
 * Tool item entry, registered with DRouter as a [FontService].
 **/
@Service(function = [FontService::class])
class ToolItemService : FontService {
    override fun getType() = 60009
    /**
     * The tag and key each call StringDecoder with a different numeric argument.
     */
    override fun getTag() = StringDecoder.decode(byteArrayOf(), 202)
    override fun key() = StringDecoder.decode(byteArrayOf(), 18)
    /**
     * The name is read from the application resources on every call rather than cached.
     */
    override fun getName() = AppHolder.application.resources.getString(R.string.tool_name)
    override fun icon() = R.drawable.ic_tool
    override fun iconSelected() = R.drawable.ic_tool_selected
}
