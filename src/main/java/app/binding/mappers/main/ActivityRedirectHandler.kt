package app.binding.mappers.main

import android.content.Context
import android.content.Intent
import app.core.holder.IntentHandler
import app.service.main.MainModuleService
import app.service.main.MainModuleServiceImpl

/**
 * 启动完成后打开主页面，并带上启动 Intent 的参数
 */
class ActivityRedirectHandler(
    private val mainModule: MainModuleService = MainModuleServiceImpl()
) : IntentHandler {
    override val activityClass: Class<*>?
        get() = mainModule.getMainActivity()

    override fun onIntentFailed(context: Context, intent: Intent?): Int = -1

    override fun onIntentStarted(context: Context, intent: Intent?): Int {
        val target = activityClass ?: return onIntentFailed(context, intent)
        val next = Intent(context, target)
        intent?.extras?.let { next.putExtras(it) }
        context.startActivity(next)
        return 0
    }
}
