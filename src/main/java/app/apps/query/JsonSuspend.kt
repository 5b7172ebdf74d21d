package app.apps.query

import com.nativedecode.NativeDecoder.oqNCfV
import com.google.gson.Gson

suspend fun jsonSuspend(): String {
  try {
    return Gson().toJson(DeviceInfo.debuggableApps) ?: oqNCfV.oOO0ooOo(byteArrayOf(), 66)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oqNCfV.oOO0ooOo(byteArrayOf(), 21)
  }
}
