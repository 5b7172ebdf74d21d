/*
 * Finds the name of the current process by trying three sources in order: reflection, then reading
 * a file, then ActivityManager's running process list. Each source yields an empty string when it
 * gets nothing. isMainProcess compares that name with the package name, and getProcessSuffix takes
 * the text after the first colon of a given name.
 */
package app.crypto.aes

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.nativedecode.NativeDecoder
import com.nativedecode.NativeDecoder.Base64Decoder
import java.io.FileInputStream

object ProcessNameResolver {
    private val tag = Base64Decoder.decode(byteArrayOf(), 89)

    /**
     * 从文件读取当前进程名。
     * 获取不到返回空串。
     */
    private fun readProcessNameFromFile(): String {
        var stream: FileInputStream? = null
        try {
            val filePath = Base64Decoder.decode(byteArrayOf(), 150)
            stream = FileInputStream(filePath)
            // 逐字节读取，遇到 0 或文件结尾停止
            val buf = ByteArray(256)
            var n = 0
            var b = stream.read()
            // read returns -1 at end of file, so both that and a zero byte end the loop.
            while (b > 0) {
                buf[n++] = b.toByte()
                b = stream.read()
            }
            return String(buf, 0, n, Charsets.UTF_8)
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 通过反射调用方法获取进程名。
     */
    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun getProcessNameViaReflection(): String {
        try {
            val cls = Class.forName(
                NativeDecoder.decodeToString(byteArrayOf(), 15),
                false,
                Application::class.java.classLoader
            )
            val method = cls.getDeclaredMethod(
                NativeDecoder.decodeToString(byteArrayOf(), 13)
            )
            method.isAccessible = true
            // A null receiver means the looked-up method is invoked as static; any result other
            // than a String falls through to the empty return.
            val nameObj = method.invoke(null)
            if (nameObj is String) return nameObj
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }

    /**
     * 通过 ActivityManager 遍历 runningAppProcesses 匹配 pid
     */
    private fun getProcessNameFromActivityManager(): String {
        val pid = android.os.Process.myPid()
        val am = AppContext.context
            .getSystemService(Base64Decoder.decode(byteArrayOf(), 123)) as ActivityManager
        val list = am.runningAppProcesses
        var result: String? = null
        if (list != null) {
            // The loop does not break, so if several entries share the pid the last one wins; a
            // null list yields an empty string.
            for (info in list) {
                if (info.pid == pid) {
                    result = info.processName
                }
            }
        }
        return result ?: ""
    }

    /**
     * 获取当前进程名。
     */
    fun getCurrentProcessName(): String {
        // 1) 反射获取
        var name = getProcessNameViaReflection()
        if (name.isEmpty()) {
            // 2) 读文件获取
            name = readProcessNameFromFile()
            if (name.isEmpty()) {
                // 3) ActivityManager 兜底
                name = getProcessNameFromActivityManager()
            }
        }
        return name
    }

    /**
     * 主进程判定：当前进程名是否等于包名。
     */
    fun isMainProcess(context: Context): Boolean {
        val pkg = context.packageName
        val cur = getCurrentProcessName()
        // An empty name from all three sources never matches a non-empty package name, so that
        // case returns false.
        return cur == pkg
    }

    /**
     * 从 ":xxx" 提取后缀。例如 "com.app:sandbox" -> "sandbox"
     */
    fun getProcessSuffix(processName: String): String {
        if (processName.isEmpty()) return ""
        val idx = processName.indexOf(':')
        // idx > 0 also rejects a leading colon, so ":sandbox" and a name with no colon both give
        // an empty string.
        return if (idx > 0) processName.substring(idx + 1) else ""
    }
}
