/*
 * Reads a whole asset file into a String, returning null instead of throwing when opening or
 * reading fails.
 */
package app.crypto.aes2

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * 用于从assets中读取文件的工具类
 */
object AssetReader {
    fun readAsset(context: Context, name: String): String? {
        var stringBuilder: ByteArrayOutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(name)
            stringBuilder = ByteArrayOutputStream()
            var len: Int
            val buffer = ByteArray(1024)
            // Copies up to 1024 bytes per read until read returns -1, so a 2500-byte asset takes
            // reads of 1024, 1024 and 452.
            while (inputStream.read(buffer).also { len = it } != -1) stringBuilder.write(
                buffer, 0, len
            )
            // Decodes with the platform default charset.
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Close errors are swallowed, so they never replace the result.
            try {
                stringBuilder?.close()
                inputStream?.close()
            } catch (e: Exception) {
            }
        }
    }
}
