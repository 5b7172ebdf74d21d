package app.http.cache

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.log2.Log2
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

// This singleton object keeps a flag that is updated from a broadcast.
object HotspotReceiver {
    // The logger for logging stuff.
    private val logger = Log2.getLoggerFor(NativeDecoder.decodeToString(byteArrayOf(), 103))
    
    @Volatile private var apEnabled = false
    
    // Returns the current value of the flag.
    fun isApEnabled() = apEnabled
    
    // The broadcast receiver that updates the flag.
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            
            // This is an integer that describes the current state.
            val state = intent.getIntExtra(Base64Decoder.decode(byteArrayOf(), 109), -1)
            
            // If the state is 2 or 5:
            if (state == 2 || state == 5) {
                
                // Grab a second integer from the intent.
                val nowEnabled = intent.getIntExtra(NativeDecoder.decodeToString(byteArrayOf(), 60), -1)
                val enabled = nowEnabled == 2
                val disabled = nowEnabled == 1
                
                // Log both values.
                val builder = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 84, builder, enabled)
                logger.verboseTagged(
                    Base64Decoder.decode(byteArrayOf(), 200),
                    builder.append(Base64Decoder.decode(byteArrayOf(), 73)).append(disabled).toString()
                )
                apEnabled = enabled
            } else {
                
                // Log that.
                logger.verboseTagged(NativeDecoder.decodeToString(byteArrayOf(), 124), Base64Decoder.decode(byteArrayOf(), 168))
                
                // Save that it isn't up.
                apEnabled = false
            }
        }
    }
    
    // Register the broadcast receiver.
    fun register(context: Context) {
        
        //  Create the filter for the broadcast.
        val filter = IntentFilter(Base64Decoder.decode(byteArrayOf(), 250))
        
        // Make the registration safe.
        runCatching {
            
            // Register the receiver.
            context.registerReceiver(
                receiver,
                filter
            )
        }
    }
}
