/*
 * Decides whether a flag is on by running a process through ShellExecutor and comparing its output
 * with an expected string. When the output differs, the app's own debuggable flag decides instead.
 * If the process cannot be run, or it writes to stderr, the answer is false.
 */
package app.device.integrity

import android.content.Context
import android.content.pm.ApplicationInfo
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

object ShellFlagDetector {
    fun isEnabled(context: Context): Boolean {
        return checkFlag(context)
    }

    private fun checkFlag(context: Context): Boolean {
        // Matching shell output passes; other output passes only for debuggable apps
        val result = runShellCommand(NativeDecoder.decodeToString(byteArrayOf(), 48))

        // The comparison is exact string equality, so output with a trailing newline counts as a
        // mismatch. The elvis operator turns a failed run (null) into false.
        return result?.let { if (it == NativeDecoder.decodeToString(byteArrayOf(), 245)) { true } else {
            val isDebuggable =
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            DetectionLogger.logInfo(Base64Decoder.decode(byteArrayOf(), 216) + isDebuggable)
            isDebuggable
        }
        } ?: false
    }


    /**
     * Catches every Exception from ShellExecutor, including ShellException for non-empty stderr,
     * prints it and returns null.
     */
    private fun runShellCommand(command: String): String? {
        return try {
            val cmd = arrayOf<String>()
            ShellExecutor.execute(cmd)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
