/*
 * Runs a shell command built from decoded strings and returns its standard output, or a decoded
 * fallback when the command yields nothing. getCommandOutput is the only public entry. It
 * delegates through runDefaultCommand to runWithFallback, which builds the command and passes it
 * to runCommand.
 */
package app.device.info2

import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.Base64Decoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellRunner {

    fun getCommandOutput():String{
        return runDefaultCommand()
    }

    private fun runDefaultCommand():String{
        return   runWithFallback(Base64Decoder.decode(byteArrayOf(),83),Base64Decoder.decode(byteArrayOf(),108))
    }

    // Runs the command and returns its output lines joined without separators, or "" on I/O failure.
    private fun runCommand(s:String): String {
            val stringBuffer = StringBuffer()
            try {
                val bufferedReader = BufferedReader(
                        InputStreamReader(Runtime.getRuntime().exec(s).inputStream)
                                    )
                while (true) {
                    val readLine = bufferedReader.readLine() ?: break
                    stringBuffer.append(readLine)
                }
                return stringBuffer.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
        }

    private fun runWithFallback(s2:String,s:String):String{
        // The command string is whatever StringHelpers.appendDecodedStrTwo returns for s2 and a
        // fresh StringBuilder. Inside with, this refers to that result.
        return with(StringHelpers.appendDecodedStrTwo(byteArrayOf(),185, StringBuilder(),s2)){
            val runCommand = runCommand(this)
            // Empty output selects the fallback s, whether the command printed nothing or
            // runCommand caught an IOException.
            if (runCommand.isEmpty()) s else runCommand
        }
    }

}
