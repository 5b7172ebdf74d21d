/*
 * Reads text from filesystem paths and app assets, and writes text to files, reporting failure as
 * a null or false result instead of throwing. readFile and readAsset each open a stream and pass
 * it to readStream, which collects every byte before converting them to a string; the opener of
 * each stream closes it in its own finally block. readFile rejects paths that
 * ContentItem.isAllowed refuses before opening anything, while writeFile skips that check, creates
 * missing parent directories and replaces any existing content.
 */
package app.crypto.aes

import app.log2.Log2
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object FileUtils {

    @JvmField
    val tag: String = NativeDecoder.decode(byteArrayOf(), 35)

    /* Read a file as text. Returns null if the path is empty, the file is not allowed, or reading fails. */
    fun readFile(path: String): String? {
        Log2.error(StringDecoder.decode(byteArrayOf(), 1), NativeDecoder.decode(byteArrayOf(), 128) + path)

        if (path.isEmpty()) {
            Log2.debugTagged(NativeDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 227))
            return null
        }

        val file = File(path)
        // The permission check runs before any stream exists, so a refused file is never opened.
        if (!ContentItem.isAllowed(AppContext.getContext(), file)) {
            Log2.debugTagged(StringDecoder.decode(byteArrayOf(), 121), NativeDecoder.decode(byteArrayOf(), 101))
            return null
        }

        // Declared outside the try so finally can close it; if the FileInputStream constructor
        // throws, it stays null and the close step is skipped.
        var stream: FileInputStream? = null
        return try {
            stream = FileInputStream(file)
            readStream(stream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            stream?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /* Read an asset as text. Returns null on any error. */
    fun readAsset(path: String): String? {
        var stream: InputStream? = null
        return try {
            // The asset path is passed straight to the asset manager with no empty or permission
            // check, so a bad path surfaces only as a caught exception and a null result.
            stream = AppContext.getContext().assets.open(path)
            readStream(stream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            stream?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /* Read the whole stream into a string using the platform default charset. Returns null on error. */
    fun readStream(stream: InputStream): String? {
        // Data is copied in 1024-byte chunks; a 2500-byte stream takes reads of 1024, 1024 and 452
        // bytes before read returns -1.
        val buffer = ByteArray(1024)
        var length = 0
        var byteBuffer: ByteArrayOutputStream? = null
        return try {
            byteBuffer = ByteArrayOutputStream()
            // The also call stores the count before the comparison, so write copies only the bytes
            // filled in this round.
            while (stream.read(buffer).also { length = it } != -1) {
                byteBuffer.write(buffer, 0, length)
            }
            // The input stream is not closed here; the caller that opened it owns closing it.
            byteBuffer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            byteBuffer?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /* Write (overwrite) a stored file as UTF-8 text. Returns true on success. */
    fun writeFile(path: String, content: String): Boolean {
        Log2.error(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 233) + path)

        if (path.isEmpty()) {
            Log2.debugTagged(StringDecoder.decode(byteArrayOf(), 105), NativeDecoder.decode(byteArrayOf(), 51))
            return false
        }

        val file = File(path)
        var stream: FileOutputStream? = null
        return try {
            // mkdirs ignores its own failure, so a directory that can't be made shows up as an
            // exception from createNewFile or the output stream, which the catch turns into false.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            // Passing false for append truncates the file, so old content longer than the new text
            // does not survive.
            stream = FileOutputStream(file, false)
            stream.write(content.toByteArray())
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            stream?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
