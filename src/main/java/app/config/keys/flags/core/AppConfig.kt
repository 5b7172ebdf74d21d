package app.config.keys.flags.core

/** The remote-config key of the feature flag that SettingsReader.isFlagEnabled reads; no build names one here. */
object AppConfig {
    fun getFlagKey(): String = ""
}
