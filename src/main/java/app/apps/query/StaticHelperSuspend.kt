package app.apps.query

import com.nativedecode.oqNCfV

suspend fun staticHelperSuspend(): String {
  try {
    return DeviceInfo.getSecurityPatch(DeviceInfo)
      ?: oOooOOoo.oooOO0O0.o0o00000.oOO0ooOo.oOO0ooOo.oOO0ooOo.oOO0ooOo(byteArrayOf(), 165)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 188)
  }
}
