package app.config.xml

import android.os.Build

/**
 * What the ROM tells of the device: which of the four vendor ROMs it runs (each known by the system property that
 * SystemPropertyReader names for it: PROP_KEY_1..4 is set) and the list of native ABIs it runs.
 */
class RomChecks private constructor() {
    val nativeInfo: String
        get() = Build.SUPPORTED_ABIS.joinToString(",")

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { RomChecks() }

        @JvmStatic
        fun getInstance(): RomChecks = instance

        private fun hasProperty(key: String): Boolean = SystemPropertyReader().getProperty(key).isNotEmpty()

        @JvmStatic
        fun isPrimaryRom(): Boolean = hasProperty(SystemPropertyReader.PROP_KEY_1)

        @JvmStatic
        fun isSecondaryRom(): Boolean = hasProperty(SystemPropertyReader.PROP_KEY_2)

        @JvmStatic
        fun isTertiaryRom(): Boolean = hasProperty(SystemPropertyReader.PROP_KEY_3)

        @JvmStatic
        fun isQuaternaryRom(): Boolean = hasProperty(SystemPropertyReader.PROP_KEY_4)

        /** Which of the four vendor ROMs the device runs (1..4), 0 for none of them. */
        @JvmStatic
        fun getRomInfo(): RomInfo = RomInfo(
            when {
                isPrimaryRom() -> 1
                isSecondaryRom() -> 2
                isTertiaryRom() -> 3
                isQuaternaryRom() -> 4
                else -> 0
            }
        )
    }

    class RomInfo(val romType: Int) {
    }
}
