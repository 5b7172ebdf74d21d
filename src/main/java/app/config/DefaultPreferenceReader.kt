package app.config

import android.content.Context
import com.nativedecode.NativeDecoder

class DefaultPreferenceReader(context: Context, defaultValue: String = "") :
    PreferenceReader(context, NativeDecoder.decodeToString(byteArrayOf(), 250), defaultValue)
