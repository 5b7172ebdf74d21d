package app.apps.query

import com.nativedecode.NativeDecoder.oqNCfV

suspend fun valueOfSuspend(): String {
  try {
    return DeviceInfo.isPrimaryPackageInstalled.toString() ?: oqNCfV.oOO0ooOo(byteArrayOf(), 255)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 146)
  }
}
