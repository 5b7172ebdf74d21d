package app.apps.query

import com.nativedecode.NativeDecoder.oqNCfV

suspend fun plainStringSuspend(): String {
  try {
    return DeviceInfo.getJavaProperty() ?: oqNCfV.oOO0ooOo(byteArrayOf(), 206)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 18)
  }
}
