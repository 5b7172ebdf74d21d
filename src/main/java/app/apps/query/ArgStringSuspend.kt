package app.apps.query

import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.oqNCfV

suspend fun argStringSuspend(): String {
  try {
    return DeviceInfo.getSimCountryCode(AppHolder.instance.application) ?: oqNCfV.oOO0ooOo(byteArrayOf(), 181)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 225)
  }
}
