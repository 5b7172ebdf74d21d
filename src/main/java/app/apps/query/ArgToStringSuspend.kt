package app.apps.query

import app.base.ui2.AppHolder

suspend fun argToStringSuspend(): String {
  try {
    return DeviceInfo.getDeveloperState(AppHolder.instance.application).toString()
      ?: oOooOOoo.oooOO0O0.o0o00000.oOO0ooOo.oOO0ooOo.oOO0ooOo.oOO0ooOo(byteArrayOf(), 28)
  } catch (e: Throwable) {
    e.printStackTrace()
    return oOooOOoo.oooOO0O0.o0o00000.oOO0ooOo.oOO0ooOo.oOO0ooOo.oOO0ooOo(byteArrayOf(), 226)
  }
}
