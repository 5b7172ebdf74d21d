package app.http.cache

import android.os.HandlerThread
import com.nativedecode.NativeDecoder.Base64Decoder

// This object holds a background thread that is created and started on first use.
object BackgroundThreadHolder {
    
    private val threadLazy = lazy {
        HandlerThread(Base64Decoder.decode(byteArrayOf(), 217)).also { it.start() }
    }
    
    private val cachedThread: HandlerThread
        // Return the thread.
        get() = threadLazy.value
    
    // The started thread.
    val thread: HandlerThread
        get() = cachedThread
}
