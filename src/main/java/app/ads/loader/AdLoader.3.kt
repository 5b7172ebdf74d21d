package app.ads.loader

import android.content.Context
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.whenResumed
import app.ads.loader2.AdManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.init.AnalyticsLogger
import app.filter.tags.ReaderState
import app.log2.Log2
import app.startup.init.AppInitializer
import app.tracker.bridge.EventRouter
import app.ui.binding2.DefaultListener
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdLoader {
    private var lastRunMillis = 0L
    private val tagPrefix: String = Base64Decoder.decode(byteArrayOf(), 67)
    private val tagSuffix: String = NativeDecoder.decodeToString(byteArrayOf(), 229)

    private fun getManager(): Log2.Logger2 = Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 79))

    fun getNoopAction(): () -> AdRequest = DefaultStateProvider

    fun createFragmentTimerAction(owner: Fragment): () -> AdRequest =
        ResumedFlowFactory(owner, this)

    fun getEmptyAction(): () -> AdRequest = FlowStateProvider

    fun createActivityTimerAction(owner: FragmentActivity): () -> AdRequest =
        LaunchStateProvider(owner, this)

    fun createFragmentStartAction(owner: Fragment): () -> AdRequest =
        FragmentStateProvider(owner, this)

    fun hasIntentExtra(owner: FragmentActivity): Boolean {
        val tag = Base64Decoder.decode(byteArrayOf(), 208)
        val value = owner.intent.getStringExtra(tag)
        return !value.isNullOrEmpty()
    }

    fun getDefaultAction(): () -> AdRequest = FlowStateFactory

    fun createActivityCloseAction(owner: FragmentActivity): () -> AdRequest =
        ActivityStateProvider(owner)

    fun createTimerAction(owner: FragmentActivity): () -> AdRequest = {
        lastRunMillis = System.currentTimeMillis()

        // Timeout in seconds from the configuration, 15 when missing or not a number
        val timeoutSeconds = AppInitializer.getInstance().encodeValue(Base64Decoder.decode(byteArrayOf(), 146))
            .toLongOrNull() ?: 15

        val loadingFlow = MutableLiveData<Boolean>()
        val logTag = Base64Decoder.decode(byteArrayOf(), 238)

        val message = Base64Decoder.decode(byteArrayOf(), 240) + this.appendActivityTag(tagPrefix, owner)

        StringHelpers.putMapEntry(byteArrayOf(), 147, message, logTag)

        EventRouter.getInstance().dispatchRemoved(
            owner,
            appendActivityTag(tagPrefix, owner),
            TimerDataListener.LoadingStateCallback(loadingFlow)
        )

        EventRouter.getInstance().dispatchRemoved(
            owner,
            appendActivityTag(tagSuffix, owner),
            DefaultListener()
        )
        EventRouter.getInstance().dispatchRemoved(
            owner,
            NativeDecoder.decodeToString(byteArrayOf(), 197),
            DefaultListener()
        )
        EventRouter.getInstance().dispatchRemoved(
            owner,
            NativeDecoder.decodeToString(byteArrayOf(), 45),
            DefaultListener()
        )

        val requestTag = Base64Decoder.decode(byteArrayOf(), 142)
        AdRequest(requestTag, timeoutSeconds * 1000L, false, loadingFlow.asFlow())
    }

    fun createContextAction(ctx: Context): () -> AdRequest =
        ContextFlowProvider(ctx)

    fun createActivityInitAction(owner: FragmentActivity): () -> AdRequest =
        ResumedStateFactory(owner, this)

    // Extends the tag only when the activity was started with the intent extra
    private fun appendActivityTag(tag: String, owner: FragmentActivity): String {
        return tag.takeIf { hasIntentExtra(owner) }?.let {
            StringHelpers.appendDecodedText(byteArrayOf(), 141, StringBuilder(), it)
        } ?: tag
    }

    private fun startLoad(tag: String, owner: LifecycleOwner, callback: Consumer<Boolean>) {
        val tagEnd = tag

        if (!AdManager.getManager().hasAd(tagEnd)) {
            val logger = getManager()
            val builder = StringBuilder()
            StringHelpers.appendDecodedStr(byteArrayOf(), 168, builder, tag)
            logger.info(builder.append(NativeDecoder.decodeToString(byteArrayOf(), 180)).toString())
            StringHelpers.putMapEntry(byteArrayOf(), 119, StringHelpers.appendDecodedText(byteArrayOf(), 132, StringBuilder(), tag), NativeDecoder.decodeToString(byteArrayOf(), 8))
        }

        // Registers the load callback once the owner is resumed
        MainScope().launch {
            owner.whenResumed {
                EventRouter.getInstance().dispatchChanged(owner, tag, LoadAdCallback(tag, callback))
            }
        }
    }

    private suspend fun runLoadCoroutine(primary: Boolean, delay: Long, owner: LifecycleOwner, callback: Consumer<Boolean>) {
        val sep = Base64Decoder.decode(byteArrayOf(), 75)
        getManager().info("$sep$delay")
        withContext(Dispatchers.Default) {
            kotlinx.coroutines.delay(delay)
            startLoad(if (primary) tagPrefix else tagSuffix, owner, callback)
        }
    }

    private class LoadAdCallback(private val tag: String, private val callback: Consumer<Boolean>) : DefaultListener() {
        override fun onAdvance(result: ReaderState) {
            callback.accept(true)
        }

        override fun onResume(data: ReaderState) {
            AnalyticsLogger.logEvent(
                NativeDecoder.decodeToString(byteArrayOf(), 55),
                mapOf("${NativeDecoder.decodeToString(byteArrayOf(), 249)}$tag" to NativeDecoder.decodeToString(byteArrayOf(), 80))
            )
        }

        override fun onStop(state: ReaderState) {
            callback.accept(true)
        }
    }
}
