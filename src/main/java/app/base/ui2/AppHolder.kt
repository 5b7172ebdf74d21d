/*
 * Holds one process-wide ApplicationSource and exposes its Application and resource text;
 * setSource must run before any getter, because reading an uninitialized lateinit provider throws.
 */
package app.base.ui2

import android.app.Application
import app.di2.ApplicationSource

object AppHolder {
    lateinit var provider: ApplicationSource
        private set

    val instance: ApplicationSource
        get() = provider

    fun getApplication(): Application = provider.application
    fun getString(id: Int): String = getApplication().getString(id)
    fun getText(id: Int): CharSequence = getApplication().getText(id)

    // 只保留第一次设置的provider
    fun setSource(provider: ApplicationSource) {
        // Double-checked under the object's lock, so concurrent first calls store only one
        // provider.
        if (!this::provider.isInitialized) {
            synchronized(this) {
                if (!this::provider.isInitialized) {
                    this.provider = provider
                }
            }
        }
    }
}
