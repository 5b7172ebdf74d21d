package app.device.info2

import com.nativedecode.NativeDecoder.Base64Decoder
import app.binding.logging.JsonLogger

object CachedValue:JsonLogger(){
    private var cacheValue= Base64Decoder.decode(byteArrayOf(),107)
    public override fun setTag(s:String) {
        cacheValue = s
    }
    override fun getTag(): String? {
        return cacheValue
    }
}
