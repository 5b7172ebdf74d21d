/*
 * Defines four boolean flag queries with two fixed implementations answering all true or all
 * false, shared through the companion so callers need not allocate their own.
 */
package app.core.holder

interface FeatureFlags {
    fun isAllowed(): Boolean

    fun isEnabled(): Boolean

    fun isVisible(): Boolean

    fun isActive(): Boolean

    class EnabledFlags : FeatureFlags {
        override fun isAllowed() = true
        override fun isEnabled() = true
        override fun isVisible() = true
        override fun isActive() = true
    }

    class DisabledFlags : FeatureFlags {
        override fun isAllowed() = false
        override fun isEnabled() = false
        override fun isVisible() = false
        override fun isActive() = false
    }

    // Shared all-disabled and all-enabled instances, created on first use.
    companion object FeatureFlagsHolder {
        /**
         * The default lazy mode is synchronized, so each shared instance is built once even under
         * concurrent first access.
         */
        val disabledFlags: FeatureFlags by lazy { DisabledFlags() }
        val enabledFlags: FeatureFlags by lazy { EnabledFlags() }
    }
}
