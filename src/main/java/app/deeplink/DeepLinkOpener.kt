/*
 * Opens a URI string through a held context and reports the result as a status code. Any URI that
 * was parsed but not opened goes to the fallback consumer. openUri validates and parses the
 * string, skips launching for two schemes, starts an activity, then may call the consumer.
 * openInPackage is a separate suspend path: it checks on the IO dispatcher that a package is
 * installed, then starts a package-targeted intent on the main dispatcher. Both paths use the
 * context field, which openUri can replace.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.common.util.AppContextHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.log2.Log2
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkOpener(
    private val fallbackConsumer: Consumer<Uri>,
) {

    /**
     * Status codes returned by openUri; only STATUS_OPENED keeps the URI from reaching the
     * fallback consumer.
     */
    companion object {
        const val STATUS_INVALID = 1
        const val STATUS_FALLBACK = 2
        const val STATUS_OPENED = 0
    }

    // Starts with the shared context; replaced when openUri is given one.
    var context: Context? = AppContextHolder.getContext()

    /**
     * True only for a non-null URI whose scheme equals one of two decoded scheme names, ignoring
     * case; a URI without a scheme gives false.
     */
    fun isWebUri(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        return uri.scheme.equals(NativeDecoder.decode(byteArrayOf(), 29), true) ||
            uri.scheme.equals(Base64Decoder.decode(byteArrayOf(), 137), true)
    }

    /**
     * getPackageInfo throws for an unknown package, which the catch turns into false; a null
     * context gives a null manager, so the comparison also yields false.
     */
    suspend fun isPackageInstalled(name: String): Boolean {
        val pm = context?.packageManager
        return try {
            pm?.getPackageInfo(name, 0) != null
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Returns false without launching when the package is missing, the context is null, or
     * startActivity throws.
     */
    suspend fun openInPackage(packageName: String, path: String): Boolean {
        val isInstalled = withContext(Dispatchers.IO) {
            isPackageInstalled(packageName)
        }
        if (!isInstalled) {
            return false
        }
        // The URI text is the decoded prefix followed by path.
        val uriStr = StringHelpers.appendDecodedText(byteArrayOf(), 221, StringBuilder(), path)

        val intent = Intent(Base64Decoder.decode(byteArrayOf(), 129)).apply {
            `package` = packageName
            data = Uri.parse(uriStr)
        }
        // Launching runs on the main dispatcher; a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        return withContext(Dispatchers.Main) {
            val activity = context ?: return@withContext false
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return@withContext try {
                activity.startActivity(intent)
                true
            } catch (ex: java.lang.Exception) {
                false
            }
        }
    }

    fun getLogger(): Log2.Logger2 {
        return Log2.getLoggerFor(NativeDecoder.decode(byteArrayOf(), 143))
    }

    fun openUri(
        uriStr: String,
        context: Context? = null,
    ): Int {

        // An empty string returns at once, before parsing, so the fallback is not called.
        if (uriStr.isEmpty()) {
            return STATUS_INVALID
        }

        val uri = try {
            Uri.parse(uriStr)
        } catch (e: Exception) {
            getLogger().verbose(Base64Decoder.decode(byteArrayOf(), 232) + uriStr)
            // A parse failure also returns before the fallback is reached.
            return STATUS_INVALID
        }

        getLogger().info(Base64Decoder.decode(byteArrayOf(), 185) + uriStr)

        // Anything not opened here is handed to the fallback consumer.
        var status = STATUS_INVALID

        // For the two schemes matched here no launch is tried, so status stays STATUS_INVALID and
        // the URI goes to the fallback.
        if (
            !uri.scheme.equals(Base64Decoder.decode(byteArrayOf(), 202), true) &&
            !uri.scheme.equals(Base64Decoder.decode(byteArrayOf(), 27), true)
        ) {

            // A passed context replaces the field, so later openInPackage calls use it too.
            if (context != null) {
                this.context = WeakReference(context).get()
            }

            val activity = this.context

            // With no context at all, no launch happens and status stays STATUS_INVALID.
            if (activity != null) {
                val intent = Intent(
                    NativeDecoder.decode(byteArrayOf(), 58),
                )
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(
                    Base64Decoder.decode(byteArrayOf(), 98)
                )
                intent.addCategory(
                    Base64Decoder.decode(byteArrayOf(), 34)
                )
                intent.data = uri

                try {
                    activity.startActivity(intent)
                    status = STATUS_OPENED
                } catch (ex: Exception) {
                    getLogger().trace(
                        Base64Decoder.decode(byteArrayOf(), 139) + uriStr
                    )
                    // For example, when no activity handles the intent, startActivity throws and
                    // the result is STATUS_FALLBACK.
                    status = STATUS_FALLBACK
                }
            }
        }

        // A launched URI returns 0 with no fallback; a launch that throws returns 2 after the
        // consumer receives the URI.
        if (status != STATUS_OPENED) {
            fallbackConsumer.accept(uri)
        }

        return status
    }
}
