/*
 * Keeps one shared ListPager holding hot-news items, a title and a mode, and builds a home-screen
 * widget's RemoteViews from two of those items. Callers push data through saveItems, saveLabel and
 * notifyUpdate, which all write into the ListPager returned by getInstance. scheduleRefresh
 * enqueues one uniquely named WidgetRefreshWorker job, but only when the ten-second throttle in
 * shouldUpdate passes. buildRemoteViews reads the stored items on the IO dispatcher, picks two
 * different ones at random, and fills in their text and any downloaded image.
 */
package app.widget.refresh

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.plugin.HotNewsItem
import com.nativedecode.NativeDecoder.Base64Decoder
import app.cpu.ad.feed.ListPager
import app.log2.Log2
import com.app.receiver.ActionReceiver
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.JvmStatic
import kotlin.random.Random

class WidgetUpdater {

    companion object {

        const val DEFAULT_INTERVAL_SECONDS = 60L

        private var started = false

        @JvmField
        val LOG_TAG = Base64Decoder.decode(byteArrayOf(),242)

        /**
         * Epoch seconds of the last accepted update, where -1 means none has been accepted yet, so
         * the first shouldUpdate call returns true.
         */
        var lastUpdateTime: Long = -1L
        /**
         * Starts out already holding a ListPager, so the fallback in getInstance runs only if this
         * reference is ever null.
         */
        private val instanceHolder = AtomicReference<ListPager?>(ListPager())

        fun getInstance() = instanceHolder.get() ?: ListPager().also { instanceHolder.set(it) }

        /**
         * 更新最新列表到WidgetUpdater中
         */
        fun saveItems(list: List<HotNewsItem>?) {

            Log2.errorTagged(Base64Decoder.decode(byteArrayOf(),171), Base64Decoder.decode(byteArrayOf(),136) + list?.size)
            // A null list is allowed, since the logged size then reads null and the list is passed
            // on unchanged.
            getInstance().setItemsAndRefresh(list)
        }

        /**
         * 更新标题到WidgetUpdater中
         */
        fun saveLabel(labelStr: String?) {
            // A null label is stored as an empty string, so title never receives null from here.
            getInstance().title = labelStr ?: ""
        }

        fun notifyUpdate(mode: Int) {
            getInstance().mode = mode
        }

        /**
         * 是否可以更新
         */
        @JvmStatic
        fun shouldUpdate(intervalSeconds: Long): Boolean {

            // Seconds rather than milliseconds, to match intervalSeconds and lastUpdateTime.
            val now = System.currentTimeMillis() / 1000

            return if (lastUpdateTime == -1L) {
                lastUpdateTime = now
                true
            } else {
                // Strictly greater: with interval 10 and last 100, now 110 returns false, while
                // now 111 returns true and records 111.
                if (now - lastUpdateTime > intervalSeconds) {
                    lastUpdateTime = now
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun scheduleRefresh(context: Context, delaySeconds: Long) {
            val builder = OneTimeWorkRequest.Builder(WidgetRefreshWorker::class.java)

            // A zero or negative delay sets no initial delay, so the work may run as soon as
            // WorkManager allows.
            if (delaySeconds > 0) {
                builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }

            // Linear backoff starting at ten seconds applies whenever the worker asks to retry.
            val workRequest = builder
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag(Base64Decoder.decode(byteArrayOf(),207))
                .build()

            // Calls within ten seconds of the last accepted one are dropped whatever delaySeconds
            // is, and the request built above is then discarded.
            if(shouldUpdate(10L)){
                Log2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(),110), Base64Decoder.decode(byteArrayOf(),200))
                // REPLACE cancels any pending work with the same unique name, so at most one
                // refresh stays queued.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    Base64Decoder.decode(byteArrayOf(),27),
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            }else{
                Log2.errorTagged(Base64Decoder.decode(byteArrayOf(),169), Base64Decoder.decode(byteArrayOf(),244))
            }
        }
    }

    // 在 IO 线程加载 Bitmap
    suspend fun loadBitmap(
        urlStr: String,
        onSuccess: (Bitmap) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Any exception, such as a failed HttpURLConnection cast or a network error, goes to
        // onError, and both callbacks run back in the caller's context.
        try {
            val bitmap = withContext(Dispatchers.IO) {

                // 打开连接获取Bitmap
                val conn = URL(urlStr).openConnection()
                val input = (conn as HttpURLConnection).inputStream
                input.use { BitmapFactory.decodeStream(it) }
            }
            onSuccess(bitmap)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Both values come from the inclusive range min..max, and b is redrawn until it differs from
     * a, so max must exceed min. For example, min 0 and max 1 always yield (0, 1) or (1, 0).
     */
    fun pickTwoDistinctRandom(min: Int, max: Int): Pair<Int, Int> {
        val a = Random.nextInt(min, max + 1)
        var b: Int
        // 确保 b 和 a 不相等
        do {
            b = Random.nextInt(min, max + 1)
        } while (b == a)
        return Pair(a, b)
    }

    suspend fun buildRemoteViews(context: Context): RemoteViews {

        return withContext(Dispatchers.IO) {

            // Built fresh on each call, so any view not set below keeps its layout default.
            val remoteViews = RemoteViews(context.packageName, R.layout.b0i)
            // 列表
            val items = getInstance().items

            // 设置点击事件
            remoteViews.setOnClickPendingIntent( R.id.lbg, ActionReceiver.createPendingIntent(context, NativeDecoder.decodeToString(byteArrayOf(),42)))
            // With a null list or fewer than two items, text and images stay unset, but the click
            // intent above is still attached.
            if (items != null && items.size >= 2) {

                Log2.errorTagged(Base64Decoder.decode(byteArrayOf(),30), NativeDecoder.decodeToString(byteArrayOf(),45) + items.size)

                Log2.errorTagged(Base64Decoder.decode(byteArrayOf(),64), Base64Decoder.decode(byteArrayOf(),145) + items)

                // Indices span 0 to size - 1, so with three items the pair could be (2, 0).
                val (index1, index2) = pickTwoDistinctRandom(0, items.size - 1)

                run {
                    remoteViews.setTextViewText(R.id.hpg, items[index1].hotWord)

                    val url = items[index1].hotImage
                    if (url != null) {

                        Log2.errorTagged(Base64Decoder.decode(byteArrayOf(),150), NativeDecoder.decodeToString(byteArrayOf(),78) + url)

                        // loadBitmap suspends until the download finishes, so the image is set
                        // before the views are returned. The empty error callback leaves the image
                        // view unchanged.
                        loadBitmap(url, { bitmap ->
                            Log2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(),253), Base64Decoder.decode(byteArrayOf(),210))
                            remoteViews.setImageViewBitmap(R.id.xi5, bitmap)
                        },{

                        })
                    }
                }


                run {
                    remoteViews.setTextViewText(R.id.xf1, items[index2].hotWord)
                    val url = items[index2].hotImage
                    if (url != null) {

                        Log2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(),177), NativeDecoder.decodeToString(byteArrayOf(),40) + url)

                        loadBitmap(url, { bitmap ->
                            Log2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(),98), Base64Decoder.decode(byteArrayOf(),42))
                            // The second item fills its own pair of views, separate from the first
                            // item's text and image.
                            remoteViews.setImageViewBitmap(R.id.grh, bitmap)
                        }, {
                        })
                    }
                }
            }

            Log2.errorTagged(Base64Decoder.decode(byteArrayOf(),254), NativeDecoder.decodeToString(byteArrayOf(),74))

            return@withContext remoteViews

        }
    }
}
