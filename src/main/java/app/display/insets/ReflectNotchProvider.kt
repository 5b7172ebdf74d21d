/*
 * Reports cutout support by calling a static boolean method by reflection on a class looked up by
 * name. It queries two flag values and treats either true result as support. All other inset
 * behaviour comes from BaseInsetsProvider.
 */
package app.display.insets

import android.annotation.SuppressLint
import android.content.Context
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

class ReflectNotchProvider : BaseInsetsProvider() {

    override fun isSupported(context: Context): Boolean {
        // The non-short-circuit `or` means both flags are always queried.
        return queryFlag(0x00000020) or queryFlag(0x00000008)
    }

    @SuppressLint("PrivateApi")
    private fun queryFlag(flag: Int): Boolean {
        // Reflection
        return try {
            val featureClass = Class.forName(NativeDecoder.decodeToString(byteArrayOf(), 102))
            val methodName = Base64Decoder.decode(byteArrayOf(), 200)
            // A null return becomes a NullPointerException. Only a missing class or method is
            // caught, so that exception, cast failures and invocation errors reach the caller.
            val method = featureClass.getMethod(methodName, Int::class.javaPrimitiveType)
            (method.invoke(featureClass, flag) ?: throw NullPointerException(
                Base64Decoder.decode(byteArrayOf(), 35)
            )) as Boolean
        } catch (cnf: ClassNotFoundException) {
            cnf.printStackTrace()
            false
        } catch (nsme: NoSuchMethodException) {
            nsme.printStackTrace()
            false
        }
    }
}
