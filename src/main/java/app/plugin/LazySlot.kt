/*
 * Holds one value that is built on first demand. getOrCreate returns the stored value without
 * locking once it is set; otherwise it takes a lock, checks again and calls the subclass's create.
 * setValue and updateValue overwrite the value directly, outside the lock, so writing null makes
 * the next getOrCreate build a new instance.
 */
package app.plugin

import com.nativedecode.NativeDecoder

/**
 * 懒加载创建槽位 - 用于延迟创建对象
 * 使用：
 * private val adapter = object : LazySlot<MyAdapter>() {
 *     override fun create() = MyAdapter(this@MainActivity)
 * }
 *
 * 之后使用：adapter.getOrCreate()
 */
abstract class LazySlot<T> {
    /**
     * Volatile makes a value written inside the lock visible to the unlocked fast-path read in
     * getOrCreate.
     */
    @Volatile
    private var value: T? = null
    private val lock = Any()

    /**
     * 创建实例的抽象方法
     */
    abstract fun create(): T

    /**
     * 获取实例，如果不存在则在锁内创建
     */
    fun getOrCreate(): T {
        var result = value
        if (result != null) return result

        synchronized(lock) {
            // Reading again under the lock stops two threads that both saw null from each calling
            // create.
            result = value
            if (result == null) {
                result = create()
                value = result
            }
        }
        // If T is nullable and create returns null, nothing is cached, so create runs again on the
        // next call.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * 获取实例，如果不存在则返回null
     */
    fun getOrNull(): T? = value

    /**
     * 手动设置值
     */
    fun setValue(newValue: T?) {
        value = newValue
    }

    /**
     * 手动设置值
     */
    fun updateValue(newValue: T?) {
        value = newValue
    }

    companion object {
        @JvmField
        val TAG = NativeDecoder.decode(byteArrayOf(), 75)
    }
}
