package app.apps.query

suspend fun valueOfAltSuspend(): String {
  try {
    return DeviceInfo.isAppDebuggable.toString()
      ?: oOooOOoo.oooOO0O0.o0o00000.oOO0ooOo.oOO0ooOo.oOO0ooOo.oOO0ooOo(byteArrayOf(), 13)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oOooOOoo.oooOO0O0.o0o00000.oOO0ooOo.oOO0ooOo.oOO0ooOo.oOO0ooOo(byteArrayOf(), 172)
  }
}
