/*
 * Reads a process's name from a file whose path StringHelpers builds from the pid, then splits or
 * compares such names. getCurrentProcessName passes Process.myPid() to getProcessName, whose
 * result is empty when the read fails and is then used by getProcessSuffix and isOtherPackage.
 */
package app.http.cache

import android.content.Context
import android.os.Process
import app.codec.helpers.StringHelpers
import java.io.File
import okio.buffer
import okio.source

/**
 * Helpers for reading and comparing process names.
 */
object ProcessNameUtils {
    /**
     * Reads the file at the decoded path built for [pid] and trims
     * identifier-ignorable characters; returns "" when it can't be read.
     */
    fun getProcessName(pid:Int):String {
        val builder = StringBuilder()
        // Both StringHelpers calls share builder, so the pid appended here becomes part of the
        // path built next.
        StringHelpers.appendDecodedIntOnly(byteArrayOf(), 154, builder, pid)
        return File(
            StringHelpers.appendDecodedBuilder(byteArrayOf(), 112, builder)
        ).let {
            try {
                it.source().use { source ->
                    source.buffer().use {
                        it.readUtf8()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                null
            }
        } .let {
            it?.trim { c -> Character.isIdentifierIgnorable(c) }?:""
        }
    }
    fun getProcessSuffix(processName: String):String {
        if (processName.isEmpty()){
            return  ""
        }
        var processSuffix = ""
        val index: Int = processName.indexOf(':')
        // Only a colon after the first character counts: "app:push" gives "push", while ":push" or
        // "app" give "".
        if (index > 0){
            processSuffix = processName.substring(index + 1)
        }
        return  processSuffix
    }
    fun getCurrentProcessName():String {
       return getProcessName(
            Process.myPid()
        )
    }
    fun isOtherPackage(context: Context, processName: String):Boolean{
       return context.packageName != processName
    }
}
