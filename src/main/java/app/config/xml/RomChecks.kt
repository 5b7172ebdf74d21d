package app.config.xml

import android.os.Build

/** What the ROM tells of the device: nativeInfo is the list of native ABIs it runs. */
class RomChecks private constructor() {
    val nativeInfo: String
        get() = Build.SUPPORTED_ABIS.joinToString(",")

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { RomChecks() }

        @JvmStatic
        fun getInstance(): RomChecks = instance
    }
}
