/*
 * Queries and manages processes, tasks and memory through the ActivityManager and PackageManager
 * of the application held in AppHolder. Most methods get the manager from getActivityManager,
 * which throws if the service is absent; getRunningPackages looks it up itself and falls back to
 * an empty list. The memory cleaners read available memory, kill background processes of the
 * installed user packages, then read it again. The bring-to-front methods scan running tasks for
 * this app's package and move the first match forward, logging through LogUtil.warn.
 */
package app.support.report

import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Process
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder.decode
import app.support.report.LogUtil.warn
import com.nativedecode.NativeDecoder.decodeToString
import java.lang.reflect.InvocationTargetException

object ProcessUtil {
    private val TAG = decodeToString(byteArrayOf(), 207)

    fun getActivityManager(): ActivityManager {
        val application = AppHolder.application

        // The cast allows a null service, which the elvis turns into a NullPointerException, so
        // callers get either a non-null manager or an exception.
        val ams =
            application.getSystemService(decode(byteArrayOf(), 145)) as ActivityManager?
                ?: throw NullPointerException(decodeToString(byteArrayOf(), 247))
        return ams
    }

    private fun forceStopPackage(pkgName: String) {
        try {
            val manager = getActivityManager()
            // The method is found by reflection on the manager's runtime class and made
            // accessible. The four caught failure types are printed and swallowed, so the call
            // returns normally whether or not anything was stopped.
            val method = manager.javaClass.getDeclaredMethod(
                decodeToString(byteArrayOf(), 78),
                String::class.java
            )
            method.isAccessible = true
            method.invoke(manager, pkgName)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun getInstalledUserPackages(): List<PackageInfo>? {
        val pm = AppHolder.application.packageManager ?: return null
        // Keeps packages that are neither system nor updated-system apps, are not stopped and are
        // not this app. Null comes back only when there is no PackageManager, and a package
        // without applicationInfo throws at the !!.
        return pm.getInstalledPackages(0).filter { pi ->
            val applicationInfo = pi.applicationInfo
            val flags = applicationInfo!!.flags
            ((flags and ApplicationInfo.FLAG_SYSTEM) == 0) &&
                    ((flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) &&
                    ((flags and ApplicationInfo.FLAG_STOPPED) == 0) &&
                    (pi.packageName != AppHolder.application.packageName)
        }
    }

    fun killBackgroundProcess(packageName: String) {
        try {
            val am = getActivityManager()
            am.killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Get the amount of memory available
     * in megabytes
     *
     * @see getMemoryInfo
     *
     * @see cleanUpMemory
     *
     * @return Available mem. in megabytes
     */
    private fun getAvailableMemoryMb(): Float {
        val mi = getMemoryInfo()
        // 1048576 is 1024 × 1024 bytes per megabyte, so an availMem of 524288000 gives 500.0.
        return mi.availMem / 1048576f
    }


    /**
     * Kills background apps and returns the change in
     * available memory relative to the amount before.
     *
     * @return (available after - available before) / available before
     *
     * @see cleanUpMemoryDelta
     */
    fun cleanUpMemory(): Float {
        val memBefore = getAvailableMemoryMb()

        killBackgroundApps()

        val memAfter = getAvailableMemoryMb()
        // Relative change: 500 MB before and 600 MB after gives (600 - 500) / 500 = 0.2. A zero
        // reading before yields a float infinity or NaN rather than an exception.
        return (memAfter - memBefore) / memBefore
    }

    /*
    Kills background apps and returns the available memory before minus after, in megabytes
   */
    fun cleanUpMemoryDelta(): Float {
        val memFreeBefore = getAvailableMemoryMb()

        killBackgroundApps()

        val memFreeAfter = getAvailableMemoryMb()

        // Because this is before minus after, memory freed by the kill gives a negative number:
        // 500 before and 600 after returns -100.
        return memFreeBefore - memFreeAfter
    }

    /*
    Gets the total usage (400MB out of 1GB total, return 40)
    */
    fun getMemoryUsagePercent(): Long {
        val mi: ActivityManager.MemoryInfo = getMemoryInfo()
        val total = mi.totalMem
        val used = total - mi.availMem
        val result = used.toFloat() / total
        // The fraction is truncated, so 39.9 percent returns 39.
        return (result * 100).toLong()
    }

    /**
     * Wrapper method to get total
     * system memory info.
     *
     * @return MemInfo for the device.
     */
    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val manager: ActivityManager? = getActivityManager()
        val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        manager!!.getMemoryInfo(memoryInfo)
        return memoryInfo
    }


    /**
     * Check to see if the app is in the foreground
     *
     * @return Whether or not the app is visible
     */
    fun isAppInForeground(): Boolean {
        val apm = getActivityManager()
        val runningAppProcesses = apm.runningAppProcesses ?: return false
        val ctx = AppHolder.application
        return runningAppProcesses.any {
            (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == ctx.applicationInfo.processName)
        }
    }

    /**
     * Returns the package names of all running processes,
     * logging each process and package.
     *
     * @return List of package names
     */
    fun getRunningPackages(): List<String> {
        val manager =
            AppHolder.application.getSystemService(decode(byteArrayOf(), 245)) as ActivityManager?
        val runningAppProcesses = manager?.runningAppProcesses ?: emptyList()
        // A LinkedHashSet drops packages shared by several processes while keeping the order in
        // which they were first seen.
        val pkgList: MutableSet<String> = LinkedHashSet()
        for (processInfo in runningAppProcesses) {
            warn(
                decodeToString(byteArrayOf(), 43),
                decode(byteArrayOf(), 82) + processInfo.processName
            )
            for (pkgName in processInfo.pkgList) {
                warn(
                    decodeToString(byteArrayOf(), 65),
                    decodeToString(byteArrayOf(), 4) + pkgName
                )
                pkgList.add(pkgName)
            }
        }
        return pkgList.toList()
    }

    fun getCurrentProcessName(): String? {
        val pID = Process.myPid()
        var processName: String? = null

        val manager = getActivityManager()
        val processes = manager.runningAppProcesses ?: return null

        // The loop does not break, so the last process with a matching pid wins. Null comes back
        // when none matches or the list is unavailable.
        for (process in processes) {
            if (process.pid == pID) processName = process.processName
        }

        return processName
    }

    fun killBackgroundApps(): Int {
        try {
            val manager = getActivityManager()
            // The packages killed come from getInstalledUserPackages, not from a list of running
            // processes. On success their count is returned, while the null-list path and any
            // exception both return 3.
            val runningPkgs = getInstalledUserPackages() ?: return 3

            for (pkg in runningPkgs) manager.killBackgroundProcesses(pkg.packageName)
            return runningPkgs.size
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 3
    }

    /**
     * If the app is not in the foreground, moves its task to the front.
     * The search stops at the first task without a top activity.
     *
     * @return true if a task was moved to the front
     */
    fun bringToFrontIfBackground(): Boolean {
        val isAppInForeground: Boolean = ProcessUtil.isAppInForeground()
        if (!isAppInForeground) {
            val applicationPackageName: String? = AppHolder.application.packageName
            if (applicationPackageName != null) {
                val activityManager: ActivityManager? = getActivityManager()
                // At most 100 tasks are requested and scanned in the order the system returns
                // them.
                val tasks: List<ActivityManager.RunningTaskInfo>? = activityManager!!.getRunningTasks(100)
                var taskID = -1
                for (nextTaskInfo in tasks!!) {
                    val nextTaskTopActivity: ComponentName? = nextTaskInfo.topActivity
                    if (nextTaskTopActivity == null) {
                        break
                    }
                    val nextActivtyPackageName: String? = nextTaskTopActivity.packageName
                    if (nextActivtyPackageName == null) break

                    warn(
                        decode(byteArrayOf(), 96),
                        decode(byteArrayOf(), 123) + nextActivtyPackageName
                    )
                    if (nextActivtyPackageName == applicationPackageName) {
                        // RunningTaskInfo.taskId exists from API 29 (Q); older releases expose the
                        // same identifier through the id field.
                        taskID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            nextTaskInfo.taskId
                        } else {
                            nextTaskInfo.id
                        }
                        break
                    }
                }
                warn(decode(byteArrayOf(), 145), decodeToString(byteArrayOf(), 250) + taskID)
                // A value of -1 means no task of this package was found before the scan ended, so
                // nothing is moved.
                if (taskID != -1) {
                    // MOVE_TASK_WITH_HOME also brings the home activity behind the moved task, so
                    // backing out of it returns to the launcher.
                    activityManager.moveTaskToFront(taskID, ActivityManager.MOVE_TASK_WITH_HOME)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Moves the app's task to the front.
     * The search stops at the first task without a top activity.
     *
     * @return true if a task was moved to the front
     */
    fun bringAppToFront():Boolean{
        val applicationPackageName = AppHolder.application.packageName
        if (applicationPackageName != null) {
            // Unlike bringToFrontIfBackground, there is no foreground check, so the task is moved
            // even when the app is already visible.
            val activityManager:ActivityManager = getActivityManager()
            val tasks: List<ActivityManager.RunningTaskInfo> = activityManager.getRunningTasks(100)
            var taskID = -1
            for (nextTaskInfo in tasks) {
                // The elvis breaks stop the scan at the first task without a top activity or
                // package name, leaving taskID at -1 unless a match came earlier.
                val nextTaskTopActivity = nextTaskInfo.topActivity ?: break
                val nextActivtyPackageName = nextTaskTopActivity.packageName ?: break
                warn(
                    decode(byteArrayOf(), 96),
                    decode(byteArrayOf(), 14) + nextActivtyPackageName
                )
                if (nextActivtyPackageName == applicationPackageName) {
                    taskID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        nextTaskInfo.taskId
                    } else {
                        nextTaskInfo.id
                    }
                    break
                }
            }
            warn(decode(byteArrayOf(), 14), decode(byteArrayOf(), 145) + taskID)
            if (taskID != -1) {
                activityManager.moveTaskToFront(
                    taskID,
                    ActivityManager.MOVE_TASK_WITH_HOME
                )
                return true
            }
        }else return false

        return false
    }

    fun isMainProcess(): Boolean {
        val processName = getCurrentProcessName()
        // When the current process name is known, the main process is the one named exactly after
        // the package.
        if (processName != null) return AppHolder.application.packageName == processName
        val packageName = AppHolder.application.packageName
        // With no process name available, the answer falls back to a substring test on the package
        // name alone.
        return !packageName.contains(decodeToString(byteArrayOf(), 213))
    }
}
