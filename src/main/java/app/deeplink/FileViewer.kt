/*
 * Opens a file reference, received as a string, in another app. launch turns the string into a
 * path, and buildShareUri wraps that path as a FileProvider content URI on API 24 and later, or as
 * a plain file URI below that. The intent grants read permission on that URI and adds a new-task
 * flag so it can start from a non-Activity Context.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.io.File

class FileViewer : Launcher {

    private fun buildShareUri(context: Context, path: String): Uri {
        val useFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val file = File(path)
        if (useFileProvider) {
            return FileProvider.getUriForFile(
                context,
                context.packageName + NativeDecoder.decodeToString(byteArrayOf(), 55),
                file
            )
        }
        return Uri.fromFile(file)
    }

    override fun launch(context: Context, uri: String) {
        Log2.info(Base64Decoder.decode(byteArrayOf(), 126) + uri)

        val fileSource = try {
            // toFile throws for any URI whose scheme is not file, so such input falls back to
            // using the raw string itself as the path.
            Uri.parse(uri).toFile()
        } catch (e: Exception) {
            null
        }

        val path = fileSource?.absolutePath ?: uri

        val viewIntent = Intent(NativeDecoder.decodeToString(byteArrayOf(), 222)).apply {
            setDataAndType(
                buildShareUri(context, path),
                NativeDecoder.decodeToString(byteArrayOf(), 52)
            )
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(viewIntent)
    }
}
