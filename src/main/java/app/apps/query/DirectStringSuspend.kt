package app.apps.query

import com.nativedecode.NativeDecoder.oqNCfV

suspend fun directStringSuspend(): String {
  try {
    return DeviceInfo.buildFieldsJson ?: oqNCfV.oOO0ooOo(byteArrayOf(), 4)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 65)
  }
}
