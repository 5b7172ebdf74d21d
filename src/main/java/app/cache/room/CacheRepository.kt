/*
 * Stores typed values in a Room key-value table and offers the same operations three ways: as
 * blocking calls on this object, as RxJava Single/Maybe wrappers, and as suspend functions. Every
 * put builds a fresh KvItem from the key, sets one value field plus both timestamps, and upserts
 * it through the DAO. Most gets read the row by key and fall back to a caller default when nothing
 * is found. The database, DAO and both wrapper APIs are created lazily on first access, and the
 * wrappers only move the blocking calls onto IO threads before delegating back here.
 */
package app.cache.room

import android.content.Context
import androidx.room.Room
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import com.app.citydb.WorkLogDatabase
import com.google.gson.Gson
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString

object CacheRepository {
    @JvmField
    val TAG = Base64Decoder.decode(byteArrayOf(), 75)

    /**
     * 数据库实例懒加载，确保只创建一次。
     */
    private val database: WorkLogDatabase by lazy {
        // Built on first use from the application context read through AppHolder, so AppHolder
        // must be ready before the first call that touches dao; multi-instance invalidation is
        // enabled and KvMigration1To2 is registered for upgrading older schemas.
        Room.databaseBuilder(context, WorkLogDatabase::class.java, NativeDecoder.decode(byteArrayOf(), 183))
            .enableMultiInstanceInvalidation()
            .addMigrations(
                KvMigration1To2(),
            )
            .build()
    }

    /**
     * 直接访问 DAO，供上层封装调用。
     */
    val dao: KvDao by lazy { database.kvDao() }

    /**
     * RxJava API，统一提供缓存读写能力。
     */
    val rxApi: RxCacheApi by lazy { RxCacheApi() }

    /**
     * 返回同一个 RxJava API 实例。
     */
    fun rx(): RxCacheApi = rxApi

    /**
     * Coroutine API，统一提供挂起缓存读写能力。
     */
    val coroutineApi: CoroutineCacheApi by lazy { CoroutineCacheApi() }

    /**
     * 获取 KV 条目。
     */
    fun getEntry(key: String): KvItem? = dao.findByKey(key)

    /**
     * 写入字符串。
     */
    fun putString(key: String, value: String): KvItem {
        // The entity is built from the key alone instead of reading the existing row first, so
        // createdAt is set to the same instant as updatedAt on every write, overwrites included.
        val entity = KvItem(key = key)
        val now = System.currentTimeMillis()
        entity.text = value
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    /**
     * 序列化对象并写入文本字段。
     */
    fun putObject(key: String, value: Any): KvItem {
        // CharSequence values are stored as their plain text, not JSON: "abc" is stored as abc,
        // whereas passing it through Gson would store it with surrounding quotes; any other object
        // is serialized by Gson.
        val text = if (value is CharSequence) {
            value.toString()
        } else {
            gson.toJson(value)
        }
        return putString(key, text)
    }

    /**
     * 读取字符串。
     */
    fun getString(key: String): String = dao.findByKey(key)?.text.orEmpty()

    /**
     * 写入整型。
     */
    fun putInt(key: String, value: Int): KvItem {
        // Same write pattern as putString but fills intValue; getInt falls back to its default
        // only when the lookup or intValue yields null, so a stored 0 reads back as 0.
        val entity = KvItem(key = key)
        val now = System.currentTimeMillis()
        entity.intValue = value
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    /**
     * 读取整型。
     */
    fun getInt(key: String, default: Int = 0): Int = dao.findByKey(key)?.intValue ?: default

    /**
     * 写入长整型。
     */
    fun putLong(key: String, value: Long): KvItem {
        // Mirrors putInt for the long field; getLong applies the same null-only fallback to its
        // default.
        val entity = KvItem(key = key)
        val now = System.currentTimeMillis()
        entity.longValue = value
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    /**
     * 读取长整型。
     */
    fun getLong(key: String, default: Long = 0L): Long = dao.findByKey(key)?.longValue ?: default

    /**
     * 写入布尔值。
     */
    fun putBoolean(key: String, value: Boolean): KvItem {
        val entity = KvItem(key = key)
        val now = System.currentTimeMillis()
        // The boolean goes through setIntFlag, and getBoolean reads it back with hasIntValue; a
        // missing row gives the caller's default.
        entity.setIntFlag(value)
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    /**
     * 读取布尔值。
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean = dao.findByKey(key)?.hasIntValue() ?: default

    /**
     * 删除指定键的数据。
     */
    fun delete(key: String): Boolean {
        // Deletion only needs the key, so a bare KvItem with just the key is passed; the DAO's
        // returned row count becomes true when at least one row was removed and false when the key
        // was absent.
        val entity = KvItem(key = key)
        return dao.delete(entity) > 0
    }

    /**
     * 构建拼接缓存键，支持静态方法调用并在尾部附加可选后缀。
     *
     * @param base 键前缀
     * @param primary 主键部分
     * @param secondary 次键或后缀
     */
    @JvmStatic
    fun buildKey(base: String, primary: String, secondary: String? = null): String {
        // Null and empty secondary are treated alike: buildKey("user", "42") and buildKey("user",
        // "42", "") both give user:42, while buildKey("user", "42", "v2") gives user:42:v2. Parts
        // are joined as-is, with no escaping of colons inside them.
        return if (secondary.isNullOrEmpty()) {
            "$base:$primary"
        } else {
            "$base:$primary:$secondary"
        }
    }

    /**
     * 返回字节序列的十六进制表示。
     */
    @JvmStatic
    fun hexDigest(value: String): String {
        value.hashCode()
        val bytes = byteArrayOf()
        return bytes.toByteString().hex()
    }

    /**
     * RxJava 缓存封装，集中处理线程切换。
     */
    class RxCacheApi {
        /**
         * Single.fromCallable defers the blocking call until subscription and subscribeOn runs it
         * on the IO scheduler; nothing is written if the Single is never subscribed, and a DAO
         * exception reaches the subscriber as onError.
         */
        fun putString(key: String, value: String): Single<KvItem> {
            return Single.fromCallable { CacheRepository.putString(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getString(key: String): Single<String> {
            return Single.fromCallable { CacheRepository.getString(key) }
                .subscribeOn(ioScheduler)
        }

        /**
         * Maybe lets a missing row complete empty, since RxJava forbids passing null to onSuccess;
         * the isDisposed check skips emitting when the subscriber cancelled during the lookup.
         */
        fun getEntry(key: String): Maybe<KvItem> {
            return Maybe.create<KvItem> { emitter ->
                val entity = CacheRepository.getEntry(key)
                if (!emitter.isDisposed) {
                    if (entity != null) {
                        emitter.onSuccess(entity)
                    } else {
                        emitter.onComplete()
                    }
                }
            }.subscribeOn(ioScheduler)
        }

        fun putInt(key: String, value: Int): Single<KvItem> {
            return Single.fromCallable { CacheRepository.putInt(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getInt(key: String, default: Int = 0): Single<Int> {
            return Single.fromCallable { CacheRepository.getInt(key, default) }
                .subscribeOn(ioScheduler)
        }

        fun putLong(key: String, value: Long): Single<KvItem> {
            return Single.fromCallable { CacheRepository.putLong(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getLong(key: String, default: Long = 0L): Single<Long> {
            return Single.fromCallable { CacheRepository.getLong(key, default) }
                .subscribeOn(ioScheduler)
        }

        fun putBoolean(key: String, value: Boolean): Single<KvItem> {
            return Single.fromCallable { CacheRepository.putBoolean(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getBoolean(key: String, default: Boolean = false): Single<Boolean> {
            return Single.fromCallable { CacheRepository.getBoolean(key, default) }
                .subscribeOn(ioScheduler)
        }

        fun delete(key: String): Single<Boolean> {
            return Single.fromCallable { CacheRepository.delete(key) }
                .subscribeOn(ioScheduler)
        }

        /**
         * 序列化对象并写入，底层复用主缓存 API 的字符串存储能力。
         */
        fun putObject(key: String, value: Any): Single<KvItem> {
            return Single.fromCallable { CacheRepository.putObject(key, value) }
                .subscribeOn(ioScheduler)
        }

        /**
         * Read on each call, but Schedulers.io() hands back RxJava's shared IO scheduler, so every
         * method here uses the same thread pool.
         */
        private val ioScheduler: Scheduler
            get() = Schedulers.io()
    }

    /**
     * Coroutine 缓存封装，集中处理协程上下文调度。
     */
    class CoroutineCacheApi {
        /**
         * The IO dispatcher and a dedicated job are combined into one context that each suspend
         * method switches to with withContext, so callers may invoke them from the main thread.
         */
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        private val coroutineJob: CompletableJob = Job()
        private val context: CoroutineContext = dispatcher + coroutineJob
        private val coroutineScope: CoroutineScope = CoroutineScope(context)

        /**
         * Each suspend method runs the blocking repository call on that context and resumes the
         * caller with its result; exceptions from the DAO propagate to the caller.
         */
        suspend fun putString(key: String, value: String): KvItem = withContext(context) {
            CacheRepository.putString(key, value)
        }

        suspend fun getString(key: String): String = withContext(context) {
            CacheRepository.getString(key)
        }

        /**
         * Unlike the Rx version, a missing row comes back here as null.
         */
        suspend fun getEntry(key: String): KvItem? = withContext(context) {
            CacheRepository.getEntry(key)
        }

        suspend fun putInt(key: String, value: Int): KvItem = withContext(context) {
            CacheRepository.putInt(key, value)
        }

        suspend fun getInt(key: String, default: Int = 0): Int = withContext(context) {
            CacheRepository.getInt(key, default)
        }

        suspend fun putLong(key: String, value: Long): KvItem = withContext(context) {
            CacheRepository.putLong(key, value)
        }

        suspend fun getLong(key: String, default: Long = 0L): Long = withContext(context) {
            CacheRepository.getLong(key, default)
        }

        suspend fun putBoolean(key: String, value: Boolean): KvItem = withContext(context) {
            CacheRepository.putBoolean(key, value)
        }

        suspend fun getBoolean(key: String, default: Boolean = false): Boolean = withContext(context) {
            CacheRepository.getBoolean(key, default)
        }

        suspend fun delete(key: String): Boolean = withContext(context) {
            CacheRepository.delete(key)
        }

        /**
         * 序列化对象并写入，底层复用字符串存储接口。
         */
        suspend fun putObject(key: String, value: Any): KvItem = withContext(context) {
            CacheRepository.putObject(key, value)
        }
    }

    /**
     * Looked up through AppHolder on each access rather than cached, though it is only read once,
     * when the lazy database is first built.
     */
    private val context: Context
        get() = AppHolder.instance.application
    /**
     * Fetched again through AppHolder every time putObject serializes a value that is not a
     * CharSequence.
     */
    private val gson: Gson
        get() = AppHolder.instance.provider.gson
}
