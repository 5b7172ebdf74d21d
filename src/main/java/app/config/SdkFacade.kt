package app.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.deeplink.RouteRegistry
import com.nativedecode.NativeDecoder

object SdkFacade : AppHost {
    const val REQUEST_CODE = 100

    override fun onStart() {
        delegate?.onStart()
    }

    override fun getVersion(): String {
        return delegate?.getVersion().orEmpty()
    }

    override fun isReady(): Boolean {
        return delegate?.isReady() ?: false
    }

    override fun isEnabled(): Boolean {
        return delegate?.isEnabled() ?: false
    }

    override fun preload(context: Context) {
        delegate?.preload(context)
    }

    override fun sendBroadcast(context: Context, intent: Intent) {
        when (val resolved = delegate) {
            null -> {
                if (context !is Activity) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            else -> resolved.sendBroadcast(context, intent)
        }
    }

    override fun onStop() {
        delegate?.onStop()
    }

    val delegate: AppHost?
        get() {
            return RouteRegistry.instance.navigateTo(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    173
                )
            ) as AppHost?
        }

    override fun showMessage(context: Context, randomEnabled: String?, language: String?) {
        delegate?.showMessage(context, randomEnabled, language)
    }

    override fun addListener(listener: ActionConsumer) {
        delegate?.addListener(listener)
    }

    override fun isActivityVisible(activity: Activity): Boolean {
        return delegate?.isActivityVisible(activity) ?: false
    }

    override fun setFlag(context: Context, flag: Boolean) {
        delegate?.setFlag(context, flag)
    }

    override fun removeListener(listener: ActionConsumer) {
        delegate?.removeListener(listener)
    }

    override fun refresh() {
        delegate?.refresh()
    }

    override fun getToken(): String {
        return delegate?.getToken().orEmpty()
    }

    override fun getCounterSource(): CounterSource {
        return delegate?.getCounterSource() ?: CounterSource.instance.getDefaultSource()
    }

    override fun startService(context: Context, intent: Intent) {
        when (val resolved = delegate) {
            null -> {
                if (context !is Activity) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            else -> resolved.startService(context, intent)
        }
    }

    override fun clearCache() {
        delegate?.clearCache()
    }

}
