/*
 * Runs an external process from an argument array and returns its standard output as UTF-8 text.
 * Any text on the error stream counts as failure and raises ShellException. Both streams are
 * logged through AppLogger before the result is used.
 */
package app.device.integrity

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.analytics.util.AppLogger
import com.nativedecode.NativeDecoder
import java.io.BufferedReader
import java.io.InputStreamReader

object ShellExecutor {

    /**
     * Reads the error stream to its end before reading standard output, so the call blocks until
     * the process closes stderr. Any non-empty error text, even a harmless warning, throws before
     * the output is read.
     */
    fun execute(args: Array<out String>): String {
        val process = Runtime.getRuntime().exec(args)
        val err = BufferedReader(
            InputStreamReader(
                process.errorStream,
                Charsets.UTF_8
            )
        ).readText()
        AppLogger.debugMessage(
            Base64Decoder.decode(byteArrayOf(), 230),
            StringHelpers.appendDecodedStrTwo(byteArrayOf(), 188, StringBuilder(), err)
        )
        if (err.isNotEmpty()) throw ShellException(err)

        val output = BufferedReader(
            InputStreamReader(
                process.inputStream,
                Charsets.UTF_8
            )
        ).readText()
        AppLogger.debugTrace(
            NativeDecoder.decodeToString(byteArrayOf(), 190),
            StringHelpers.appendDecodedStrTwo(byteArrayOf(), 179, StringBuilder(), output)
        )

        return output
    }

    fun executeCommand(command: String): String = execute(arrayOf())

    /**
     * Carries the raw error-stream text as its message. ShellFlagDetector catches it as a plain
     * Exception.
     */
    class ShellException(err: String) : Exception(err)

}
