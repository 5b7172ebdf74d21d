package app.apps.query

import app.base.ui2.AppHolder

suspend fun argToStringSuspend(): String {
  try {
    return DeviceInfo.getDeveloperState(AppHolder.instance.application).toString()
      ?: com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 28)
  } catch (e: Throwable) {
    e.printStackTrace()
    return com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 226)
  }
}
