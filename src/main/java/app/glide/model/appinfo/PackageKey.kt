package app.glide.model.appinfo

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

/**
 * Identity key made of a package name and a source path. Two keys are
 * equal when both parts are equal.
 */
class PackageKey private constructor(val packageName: String, val sourcePath: String) {

    override fun equals(other: Any?): Boolean {
        val key = other as? PackageKey ?: return false
        return packageName == key.packageName && sourcePath == key.sourcePath
    }

    override fun hashCode(): Int = packageName.hashCode() * 31 + sourcePath.hashCode()

    /** Textual form built from the package name and the source path. */
    override fun toString(): String =
        NativeDecoder.decodeToString(byteArrayOf(20, 100), 39) + packageName + Base64Decoder.decode(byteArrayOf(), 44) + sourcePath

    companion object {
        @JvmStatic
        fun of(packageName: String, sourcePath: String): PackageKey =
            PackageKey(packageName, sourcePath)
    }
}
