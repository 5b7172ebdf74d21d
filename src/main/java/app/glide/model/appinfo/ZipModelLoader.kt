/*
 * Serves Glide requests keyed by a PackageKey by opening the file at the key's packageName as a
 * zip archive and streaming the entry named by its sourcePath. The factory builds a loader, the
 * loader wraps each key in a fetcher, and the fetcher opens the archive, looks up the entry and
 * hands its stream to Glide's callback. The fetcher keeps what it opened in fields so that
 * cleanup, which Glide calls after the load, can close both.
 */
package app.glide.model.appinfo

import android.content.res.Resources
import android.util.Log
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.log2.Log2
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.nativedecode.NativeDecoder
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

// Loads a single entry of a zip archive as an InputStream for Glide.
class ZipModelLoader : ModelLoader<PackageKey, InputStream> {
    override fun buildLoadData(
        model: PackageKey,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The key itself is the cache key through ObjectKey, so equal keys share a cached result,
        // while each load gets a fresh fetcher.
        return ModelLoader.LoadData(ObjectKey(model), ZipStreamFetcher(model = model))
    }

    /**
     * Accepts every PackageKey; a bad path or entry surfaces later as a fetcher failure.
     */
    override fun handles(model: PackageKey): Boolean {
        return true
    }

    class Factory : ModelLoaderFactory<PackageKey, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PackageKey, InputStream> {
            // The loader keeps no shared state, so teardown has nothing to release.
            return ZipModelLoader()
        }

        override fun teardown() {
        }
    }

    class ZipStreamFetcher(private val model: PackageKey) : DataFetcher<InputStream> {
        private var zipFile: ZipFile? = null
        private var inputStream: InputStream? = null

        /**
         * Reports one outcome: each failing step logs when debug logging is allowed, calls
         * onLoadFailed and returns, so onDataReady runs only after the archive, the entry and its
         * stream were all obtained.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            var file: ZipFile
            try {
                file = ZipFile(File(model.packageName))
            } catch (e: Exception) {
                if (Log2.isLoggable(Base64Decoder.decode(byteArrayOf(), 33), Log.DEBUG)) {
                    Log2.verboseThrowable(NativeDecoder.decodeToString(byteArrayOf(), 94), Base64Decoder.decode(byteArrayOf(), 202), e)
                }
                callback.onLoadFailed(e)
                return
            }
            // Stored before the later steps so cleanup still closes the archive when the entry
            // lookup or stream opening fails.
            zipFile = file

            val entry: ZipEntry?
            try {
                entry = file.getEntry(model.sourcePath)
            } catch (e: Exception) {
                if (Log2.isLoggable(NativeDecoder.decodeToString(byteArrayOf(), 11), Log.DEBUG)) {
                    Log2.verboseThrowable(Base64Decoder.decode(byteArrayOf(), 184), Base64Decoder.decode(byteArrayOf(), 136) + model.sourcePath + NativeDecoder.decodeToString(byteArrayOf(), 85), e)
                }
                callback.onLoadFailed(e)
                return
            }

            // getEntry returns null for a name absent from the archive, which becomes a
            // Resources.NotFoundException carrying the built message.
            if (entry == null) {
                val builder = StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 164)).append(model.sourcePath)
                val error = StringHelpers.appendDecodedOnly(byteArrayOf(), 205, builder)
                if (Log2.isLoggable(NativeDecoder.decodeToString(byteArrayOf(), 149), Log.DEBUG)) {
                    Log2.debugTagged(NativeDecoder.decodeToString(byteArrayOf(), 27), error)
                }
                callback.onLoadFailed(Resources.NotFoundException(error))
                return
            }

            val stream: InputStream
            try {
                stream = file.getInputStream(entry)
            } catch (e: Exception) {
                if (Log2.isLoggable(NativeDecoder.decodeToString(byteArrayOf(), 226), Log.DEBUG)) {
                    Log2.verboseThrowable(Base64Decoder.decode(byteArrayOf(), 224), Base64Decoder.decode(byteArrayOf(), 129) + model.sourcePath + NativeDecoder.decodeToString(byteArrayOf(), 163), e)
                }
                callback.onLoadFailed(e)
                return
            }
            // Kept so cleanup can close it once Glide has consumed the data.
            inputStream = stream
            callback.onDataReady(stream)
        }

        /**
         * Closes the stream before the archive, each in its own guard so one failing close still
         * lets the other run; fields left null by an early failure are skipped.
         */
        override fun cleanup() {
            try {
                inputStream?.close()
            } catch (e: Exception) { /* Ignore */ }
            try {
                zipFile?.close()
            } catch (e: Exception) { /* Ignore */ }
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun cancel() {
            // Not implemented
        }

        override fun getDataSource(): DataSource {
            // The bytes come from a file on the device.
            return DataSource.LOCAL
        }
    }

    companion object {
        @JvmField
        val DATA_TAG = NativeDecoder.decodeToString(byteArrayOf(), 168)
    }
}
