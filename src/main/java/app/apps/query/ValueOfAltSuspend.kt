package app.apps.query

suspend fun valueOfAltSuspend(): String {
  try {
    return DeviceInfo.isAppDebuggable.toString()
      ?: com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 13)
  } catch (e: Throwable) {
    e.printStackTrace()
    return com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 172)
  }
}
