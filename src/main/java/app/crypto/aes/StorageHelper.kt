package app.crypto.aes

import android.content.Context
import java.io.File

/** Where the content pages are kept between runs (ads.cpu.loader.PageCache): the app's files directory. */
object StorageHelper {

    fun getDir(context: Context): File = context.filesDir
}
