package app.crypto.aes

import android.content.Context
import java.io.File

/** Which files FileUtils reads: existing, readable files inside the app's own data directory. */
object ContentItem {

    fun isAllowed(context: Context, file: File): Boolean =
        file.isFile && file.canRead() && file.canonicalPath.startsWith(File(context.applicationInfo.dataDir).canonicalPath)
}
