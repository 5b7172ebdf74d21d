/*
 * Stateless file and storage helpers. Each path-string wrapper goes through toFile, which turns a
 * null or empty path into null, and then calls the File-based method that checks existence,
 * measures size or deletes. Every deletion ends in deleteRecursive or deleteMatching, which walk
 * directory listings depth-first and stop at the first child that will not delete. The storage
 * builders are chained (getExternalStorageRoot, then getStorageRoot, then getStoragePath or
 * getExternalPath), and each returns an empty string when the level above it is empty. The size
 * formatters pick a decoded format string by byte thresholds, and fileMd5 and copyFile stream
 * files through fixed buffers.
 */
package app.http.cache

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object FileUtils {

    @JvmField
    val NAME: String = Base64Decoder.decode(byteArrayOf(), 9)

    /**
     * A null or empty path gives 0, because toFile returns null and sizeOf treats null as 0.
     */
    fun sizeOfPath(path: String?): Long {
        return sizeOf(toFile(path))
    }

    fun exists(context: Context, file: File): Boolean {
        // Checks the disk first. If nothing is found, existsAt checks the absolute path again and
        // then tries it as a content URI.
        return if (file.exists()) true else existsAt(context, file.absolutePath)
    }

    fun getExternalStorageRoot(): String {
        // Returns the external storage directory only when the reported storage state equals the
        // decoded state string; otherwise returns an empty string, which the builders below treat
        // as unavailable.
        return if (Environment.getExternalStorageState() == NativeDecoder.decodeToString(byteArrayOf(), 1)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    fun getStorageRoot(): String {
        val root = getExternalStorageRoot()
        // Returning early on an empty root keeps the result from ever starting with a bare
        // separator.
        if (root.isEmpty()) return ""
        val builder = StringHelpers.newBuilderFrom(root)
            .append(File.separatorChar)
            .append(Base64Decoder.decode(byteArrayOf(), 240))
            .append(File.separatorChar)
        return StringHelpers.appendDecodedBuilder(byteArrayOf(), 101, builder)
    }

    fun getStoragePath(segment: String): String {
        val root = getStorageRoot()
        if (root.isEmpty()) return ""
        val builder = StringHelpers.newBuilderFrom(root)
            .append(File.separatorChar)
            .append(segment)
            .append(File.separatorChar)
        return StringHelpers.appendDecodedBuilder(byteArrayOf(), 132, builder)
    }

    fun getExternalPath(segment: String): String {
        val root = getStorageRoot()
        if (root.isEmpty()) return ""
        // Unlike getStoragePath, no trailing separator or decoded suffix is added, so the result
        // ends with segment itself.
        return StringHelpers.newBuilderFrom(root)
            .append(File.separatorChar)
            .append(segment)
            .toString()
    }

    fun isFilePath(path: String?): Boolean {
        return isRegularFile(toFile(path))
    }

    fun isDirectoryPath(path: String?): Boolean {
        return isExistingDirectory(toFile(path))
    }

    /**
     * Reads the file in 10240-byte chunks into a digest and returns the digest as lowercase hex.
     * The hex is only built after the whole file has been read, so a missing file, an unknown
     * algorithm or a read error prints the stack trace and returns an empty string.
     */
    fun fileMd5(path: String): String {
        val hexString = StringBuilder()
        try {
            FileInputStream(File(path)).use { fis ->
                val digest = MessageDigest.getInstance(Base64Decoder.decode(byteArrayOf(47, 90, 109, 117, 10), 50))
                val dataBytes = ByteArray(10240)
                var nRead = fis.read(dataBytes)
                while (nRead != -1) {
                    digest.update(dataBytes, 0, nRead)
                    nRead = fis.read(dataBytes)
                }
                val mdBytes = digest.digest()
                for (aMdByte in mdBytes) {
                    // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") instead
                    // of the sign-extended "ffffffff".
                    var hex = Integer.toHexString(0xFF and aMdByte.toInt())
                    // pad single digits so each byte is two hex chars
                    if (hex.length == 1) {
                        hex = "0$hex"
                    }
                    hexString.append(hex)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return hexString.toString()
    }

    /**
     * Picks a unit label by thresholds of 1000, 1000×1024, 1000×1024² and 1000×1024³ bytes, with
     * the last label for anything larger. For example, 1500 bytes falls into the second band and
     * 2,000,000 bytes into the third.
     */
    fun sizeUnit(size: Long): String {
        return if (size < 1000L) {
            Base64Decoder.decode(byteArrayOf(), 59)
        } else if (size < 1024000) {
            Base64Decoder.decode(byteArrayOf(), 215)
        } else if (size < 1048576000) {
            NativeDecoder.decodeToString(byteArrayOf(), 184)
        } else if (size < 1073741824000L) {
            NativeDecoder.decodeToString(byteArrayOf(), 104)
        } else {
            Base64Decoder.decode(byteArrayOf(), 101)
        }
    }

    /**
     * Each unit has three bands. Below 10 and below 100 of the unit, the value is passed as a
     * Float to its own format string; up to 1000 of the unit, it is cut down to an Int. For
     * example, 5000 bytes takes the second branch with 5000/1024 ≈ 4.88, and 500000 bytes takes
     * the fourth with (500000/1024).toInt() = 488. Each decoded format must accept its argument
     * type (Long, Float or Int), or String.format throws IllegalFormatConversionException.
     */
    fun formatFileSize(size: Long): String {
        // The default locale decides the decimal separator in the Float branches.
        val locale = Locale.getDefault()
        return when {
            size < 1000L -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 36), size)
            size < 10240 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 16), size.toFloat() / 1024)
            size < 102400 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 83), size.toFloat() / 1024)
            size < 1024000 -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 31), (size.toFloat() / 1024).toInt())
            size < 10485760 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 109), size.toFloat() / 1024 / 1024)
            size < 104857600 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 164), size.toFloat() / 1024 / 1024)
            size < 1048576000 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 72), (size.toFloat() / 1024 / 1024).toInt())
            // From here the thresholds need Long literals, because 10×1024³ = 10737418240 is above
            // Int.MAX_VALUE.
            size < 10737418240L -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 112), size.toFloat() / 1024 / 1024 / 1024)
            size < 107374182400L -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 202), size.toFloat() / 1024 / 1024 / 1024)
            size < 1073741824000L -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 108), (size.toFloat() / 1024 / 1024 / 1024).toInt())
            else -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 32), size.toFloat() / 1024 / 1024 / 1024 / 1024)
        }
    }

    /**
     * Uses the same thresholds and argument types as formatFileSize and differs only in its
     * decoded format strings, so a band boundary changed in one should be changed in both.
     */
    fun formatFileSizeCompact(size: Long): String {
        val locale = Locale.getDefault()
        return when {
            size < 1000 -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 5), size)
            size < 10240 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 217), size.toFloat() / 1024)
            size < 102400 -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 94), size.toFloat() / 1024)
            size < 1024000 -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 145), (size.toFloat() / 1024).toInt())
            size < 10485760 -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 86), size.toFloat() / 1024 / 1024)
            size < 104857600 -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 97), size.toFloat() / 1024 / 1024)
            size < 1048576000 -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 243), (size.toFloat() / 1024 / 1024).toInt())
            size < 10737418240L -> String.format(locale, Base64Decoder.decode(byteArrayOf(), 77), size.toFloat() / 1024 / 1024 / 1024)
            size < 107374182400L -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 138), size.toFloat() / 1024 / 1024 / 1024)
            size < 1073741824000L -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 212), (size.toFloat() / 1024 / 1024 / 1024).toInt())
            else -> String.format(locale, NativeDecoder.decodeToString(byteArrayOf(), 76), size.toFloat() / 1024 / 1024 / 1024 / 1024)
        }
    }

    /**
     * Returns false before opening anything when the source is missing, not a regular file or
     * unreadable. Otherwise FileOutputStream creates or truncates the destination. Any exception
     * is logged with its message and reported as false.
     */
    fun copyFile(fromFile: String, toFile: String): Boolean {
        return try {
            val src = File(fromFile)
            if (!src.exists() || !src.isFile || !src.canRead()) return false
            val fis = FileInputStream(fromFile)
            val fos = FileOutputStream(toFile)
            val buffer = ByteArray(1024)
            var len: Int
            // The also block stores each read count in len before the comparison, so -1 at end of
            // stream ends the loop and a short final chunk writes only len bytes.
            while (fis.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
            }
            fis.close()
            fos.flush()
            fos.close()
            true
        } catch (e: Exception) {
            Log2.debugTagged(NativeDecoder.decodeToString(byteArrayOf(), 248), "${NativeDecoder.decodeToString(byteArrayOf(), 225)}${e.message}")
            false
        }
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * A null or empty path, or a null filter, returns false through deleteMatching.
     */
    fun deleteMatchingPath(path: String?, filter: FileFilter?): Boolean {
        return deleteMatching(toFile(path), filter)
    }

    fun deleteFilesInPath(path: String?): Boolean {
        return deleteFilesIn(toFile(path))
    }

    fun clearDirectoryPath(path: String?): Boolean {
        return clearDirectory(toFile(path))
    }

    /**
     * Removes every entry, including subdirectories and their contents, but keeps the directory
     * itself.
     */
    fun clearDirectory(directory: File?): Boolean {
        return deleteMatching(directory, AcceptAllFilter())
    }

    /**
     * Deletes only the regular files directly inside the directory; subdirectories fail the filter
     * and are left as they are.
     */
    fun deleteFilesIn(directory: File?): Boolean {
        return deleteMatching(directory, FileOnlyFilter())
    }

    /**
     * Unlike the storage builders, this does not depend on the external storage state and is never
     * empty.
     */
    fun buildCachePath(segment: String): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 0))
            .append(File.separatorChar)
            .append(NativeDecoder.decodeToString(byteArrayOf(), 14))
            .append(File.separatorChar)
            .append(segment)
            .append(File.separatorChar)
        return StringHelpers.appendDecodedBuilder(byteArrayOf(), 21, builder)
    }

    /**
     * Null and empty both map to null, which is why each path wrapper gives false or 0 for them.
     */
    fun toFile(path: String?): File? {
        return if (path.isNullOrEmpty()) null else File(path)
    }

    fun isRegularFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile
    }

    fun isExistingDirectory(file: File?): Boolean {
        return file != null && file.exists() && file.isDirectory
    }

    fun existsAt(context: Context, path: String): Boolean {
        val file = toFile(path) ?: return false
        if (file.exists()) return true
        return uriExists(context, path)
    }

    /**
     * Treats path as a content URI. On API 29 and above, it exists if the content resolver can
     * open an asset descriptor in the decoded mode; the descriptor is closed right away. Below API
     * 29 the result is false. Only FileNotFoundException is caught, so other failures from parsing
     * or opening propagate to the caller.
     */
    private fun uriExists(context: Context, path: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            var afd: AssetFileDescriptor? = null
            try {
                val uri = Uri.parse(path)
                afd = context.contentResolver.openAssetFileDescriptor(
                    uri,
                    Base64Decoder.decode(byteArrayOf(), 19)
                )
            } catch (ignored: FileNotFoundException) {
                return false
            }
            // A null descriptor counts as absent. A failing close still counts as present, since
            // the open succeeded.
            return if (afd == null) {
                false
            } else {
                try {
                    afd.close()
                } catch (ignored: IOException) {
                }
                true
            }
        }
        return false
    }

    /**
     * A directory is summed recursively. Anything else counts only if it is an existing regular
     * file, so a missing path yields 0.
     */
    fun sizeOf(file: File?): Long {
        if (file == null) return 0
        return if (file.isDirectory) {
            dirSize(file)
        } else {
            fileLength(file)
        }
    }

    private fun fileLength(file: File?): Long {
        return if (file != null && isRegularFile(file)) file.length() else 0
    }

    /**
     * Recurses into subdirectories and adds length() for every other entry. A listing that returns
     * null adds nothing. For example, a 100-byte file plus a subdirectory holding 50 bytes gives
     * 150.
     */
    private fun dirSize(directory: File): Long {
        if (!isExistingDirectory(directory)) return 0
        var total: Long = 0
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                total += if (child.isDirectory) dirSize(child) else child.length()
            }
        }
        return total
    }

    /**
     * A directory is removed with all its contents. Anything else goes to deleteFileIfExists, so a
     * missing path counts as success.
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) {
            deleteRecursive(file)
        } else {
            deleteFileIfExists(file)
        }
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory. It returns false at the first child that fails, and anything already deleted
     * stays deleted. A missing directory counts as success.
     */
    private fun deleteRecursive(directory: File?): Boolean {
        if (directory == null) return false
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false

        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursive(child)) return false
                }
            }
        }
        return directory.delete()
    }

    /**
     * True when nothing exists at the path or a regular file was deleted. An existing entry that
     * is not a regular file returns false.
     */
    private fun deleteFileIfExists(file: File?): Boolean {
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    /**
     * The filter is applied only to direct children. An accepted subdirectory is removed whole,
     * whatever is inside it. The directory passed in is never deleted. A null directory or filter
     * gives false, a missing directory gives true, and a non-directory gives false.
     */
    fun deleteMatching(directory: File?, filter: FileFilter?): Boolean {
        if (directory == null || filter == null) return false
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false

        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (!filter.accept(child)) continue
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursive(child)) return false
                }
            }
        }
        return true
    }

    /**
     * Accepts every entry, so deleteMatching empties the directory completely.
     */
    class AcceptAllFilter : FileFilter {
        override fun accept(pathname: File): Boolean = true
    }

    /**
     * Rejects directories and other non-file entries, limiting deleteMatching to regular files.
     */
    class FileOnlyFilter : FileFilter {
        override fun accept(pathname: File): Boolean = pathname.isFile
    }
}
