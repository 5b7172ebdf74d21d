package app.auth.gate

import androidx.fragment.app.FragmentActivity
import app.base.ui2.BaseApplication
import app.core.holder.ComponentHolder

/**
 * 启动页的出口：启动完成后由应用的首个组件打开下一个页面
 */
interface AuthGate {
    fun hostActivity(): FragmentActivity

    /**
     * 交给应用的首个组件处理启动 Intent，返回其状态码（-1 表示没有组件处理）
     */
    fun getStatusCode(): Int {
        val activity = hostActivity()
        val holder = (activity.application as? BaseApplication)?.appComponent as? ComponentHolder ?: return -1
        return holder.getFirstComponent().onIntentStarted(activity, activity.intent)
    }
}
