/*
 * Runs a launch screen that reads path, title and subtitle from the intent, then queues two
 * suspend tasks and drains the queue in the lifecycle scope. The first task stays suspended until
 * the branch picked by path resumes its continuation: an ad fragment emitting, a URL launch
 * reporting Shutdown or Terminate, or at once for any other path. The second task passes title and
 * subtitle to LogRouter. On a non-empty result it sets a cache flag, finishes this activity and
 * navigates to that result.
 */
package com.pelnolor.launch

import app.base.ui2.BaseActivity
import app.navigation.fragment.ArouterContext as RouterContext
import app.cache.async.ExpiringCache
import app.cache.async.SuspendTaskQueue
import app.log2.Log2
import app.log2.Log2 as LogFactory
import app.base.common.res.text.messages.LaunchMessages
import com.nativedecode.NativeDecoder.StringDecoder
import app.reactive.util.ToastHelper as MessageNotifier
import app.module.core.route.local.LaunchRoutes
import app.log.router.LogRouter
import com.alibaba.android.arouter.launcher.ARouter
import app.router.RouterHolder as RouterLauncher
import app.lifecycle.ResultCallback
import app.ads.banner.NoticeType
import app.ads.splash.ui.AdFragment
import app.linkrouter.launcher.UrlLauncher
import app.support.report.WindowStyler
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.facade.template.ILogger
import com.nativedecode.NativeDecoder.StringCipher
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class LaunchActivity : BaseActivity() {


    companion object {

        /**
         * As a getter, this looks up a logger again on every access rather than storing one.
         */
        private val router: Log2.Logger2 get() = LogFactory.getLoggerFor(StringDecoder.decode(byteArrayOf(), 137))
    }


    /**
     * Set in initContent from an intent extra, or an empty string when the extra is absent, so the
     * when in the first task never sees null.
     */
    @JvmField
    var path: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var subtitle: String = ""

    override fun initContent() {
        Objects.requireNonNull(RouterLauncher.getInstance())
        val logger: ILogger = ARouter.logger
        // The autowired service is fetched through the router and cast as nullable, so autowiring
        // is skipped when the lookup yields null.
        val service = RouterLauncher.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?
        service?.autowire(this)
        path = intent.getStringExtra(StringCipher.decode(byteArrayOf(), 145)) ?: ""
        title = intent.getStringExtra(StringCipher.decode(byteArrayOf(), 145)) ?: ""
        subtitle = intent.getStringExtra(StringCipher.decode(byteArrayOf(), 49)) ?: ""

        WindowStyler.setImmersiveFlags(window)
        val scope = lifecycleScope
        // Tasks are enqueued before drain is called, so both are registered before the queue
        // starts.
        val queue = SuspendTaskQueue.create()

        queue.enqueue(object : SuspendTaskQueue.Task() {
            // suspendCoroutine suspends until some branch below resumes the wrapped continuation,
            // and a branch that never resumes leaves this task suspended.
            override suspend fun run(): Boolean = suspendCoroutine { safeContinuation ->
                val continuation: Continuation<Boolean> = SuspendTaskQueue.OnceContinuation(safeContinuation)
                when (path) {
                    LaunchRoutes.AdPage.path() -> {
                        // The task resumes with true when the ad observable emits.
                        AdFragment.newInstance().loadAdObservable(supportFragmentManager).subscribeBy(
                            onNext = {
                                continuation.resume(true)
                            }
                        )
                    }
                    LaunchRoutes.UrlPage.path() -> {
                        UrlLauncher.launchUrl(this@LaunchActivity, StringDecoder.decode(byteArrayOf(), 202), ResultCallback<NoticeType?> {
                            // Success and Exception only show a message and keep the task
                            // suspended, only Shutdown or Terminate resume it, and other notice
                            // types are ignored.
                            when (it) {
                                NoticeType.Success -> {
                                    MessageNotifier.instance.showMessage(LaunchMessages.successMessage())
                                }
                                NoticeType.Exception -> {
                                    MessageNotifier.instance.showMessage(LaunchMessages.exceptionMessage())
                                }
                                NoticeType.Shutdown, NoticeType.Terminate -> {

                                    continuation.resume(true)
                                }
                                else -> {
                                }
                            }
                        })
                    }
                    else -> continuation.resume(true)
                }
            }
        })

        queue.enqueue(object : SuspendTaskQueue.Task() {
            override suspend fun run(): Boolean {
                // The lambda runs when resolve delivers a result, and an empty result leads to no
                // navigation.
                LogRouter.instance.resolve(title, subtitle) {
                    if (it.isNotEmpty()) {
                        ExpiringCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 122), true)
                        // The postcard is built from a RouterContext that wraps this activity.
                        // finish is called before navigation uses that context's base context.
                        RouterContext(this@LaunchActivity).let { context ->
                            context.navigator.build(it).also { postcard ->
                                finish()
                                postcard.navigation(context.baseContext)
                            }
                        }
                    }
                }
                // Returns false at once, without waiting for the resolve callback.
                return false
            }
        })

        /** 异步 **/
        scope.launch {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so draining
            // stops with it.
            queue.drain()
        }
    }
}
