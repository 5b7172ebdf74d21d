package app.apps.query

import com.nativedecode.NativeDecoder.oqNCfV

suspend fun staticHelperSuspend(): String {
  try {
    return DeviceInfo.getSecurityPatch(DeviceInfo)
      ?: com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 165)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 188)
  }
}
