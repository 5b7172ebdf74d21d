/*
 * Holds the current time as formatted text in currentTime and reformats it whenever a matching
 * broadcast arrives. Until registerTimeReceiver is called with a context, currentTime keeps the
 * value formatted when the view model was created.
 */
package app.status.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import com.nativedecode.NativeDecoder.Base64Decoder
import app.live.viewmodel.LiveDataViewModel
import app.support.report.DateUtil
import com.nativedecode.NativeDecoder

class TimeViewModel : LiveDataViewModel()
{
    val currentTime = MutableLiveData(DateUtil.formatMillis(System.currentTimeMillis(), Base64Decoder.decode(byteArrayOf(), 110)))

    fun registerTimeReceiver(context: Context)
    {
        val intentFilter = IntentFilter().apply {
            addAction(NativeDecoder.decode(byteArrayOf(), 82))
        }
        // Without a handler argument, onReceive runs on the main thread, so assigning value
        // directly is allowed. Only an intent whose action equals the compared string updates the
        // time.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    NativeDecoder.decode(byteArrayOf(), 125) -> {
                        currentTime.value = DateUtil.formatMillis(System.currentTimeMillis(), Base64Decoder.decode(byteArrayOf(), 210))
                    }
                }
            }
        }, intentFilter)
    }
}
