/*
 * Keeps a stack of live activities, fed by lifecycle callbacks, and exposes the app's foreground
 * state as LiveData updated by a process-wide lifecycle observer. It also offers helpers for
 * finishing activities, adding fragments, routing, hiding the keyboard and querying process
 * importance. init must run before anything else. It stores the Application that
 * requireApplication returns, and it registers the callbacks and the observer that fill
 * activityStack and mutableForeground. Until then requireApplication throws, and the stack only
 * holds activities created after registration.
 */
package app.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import app.router.RouterHolder as Router
import java.security.NoSuchAlgorithmException
import java.util.Stack

class AppManager {

    companion object Utils {
        private lateinit var application: Application
        private var isDebug = false
        /**
         * Activities are pushed in onActivityCreated and removed in onActivityDestroyed, so the
         * top is the most recently created activity that is still alive, not necessarily the
         * resumed one.
         */
        private var activityStack = Stack<Activity>()

        // 前后台状态
        private val mutableForeground = MutableLiveData<Boolean>()
        /**
         * Read-only view of mutableForeground, so outside code can observe the state but not set
         * it.
         */
        private val foreground: LiveData<Boolean> = mutableForeground

        fun finishActivities(activityClasses: List<Class<*>>) {
            // The loop runs over a copy, so onActivityDestroyed removing entries from
            // activityStack cannot disturb it.
            val activities = activityStack.clone() as Stack<Activity>
            for (activity in activities) {
                EventLogger.instance.logTrace("${Base64Decoder.decode(byteArrayOf(), 247)}${activity.javaClass.name}]")
                // Matching uses isInstance, so subclasses of a listed class are finished too. An
                // empty list finishes nothing.
                activityClasses.find { it.isInstance(activity) }?.also {
                    EventLogger.instance.logTrace(Base64Decoder.decode(byteArrayOf(), 4))
                    activity.finish()
                }
            }
        }

        fun getTopActivity(): Activity? {
            return if (activityStack.isEmpty()) null else activityStack.lastElement()
        }

        // Intent跳转（启动新任务栈）
        fun startNewTaskActivity(activityClass: Class<*>) {
            // With an empty stack nothing is started. NEW_TASK plus CLEAR_TASK makes the target
            // the root of a freshly cleared task.
            getTopActivity()?.let {
                it.startActivity(
                    Intent(
                        it,
                        activityClass
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }

        // 通过模糊名称匹配当前Activity
        fun isActivityMatching(vararg names: String): Boolean {
            // This is a substring test on the fully qualified name. For example, "Main" matches
            // app.activity.MainActivity. Passing no names, or having no top activity, gives false.
            return getTopActivity()?.let { activity ->
                names.filter { activity.javaClass.name.contains(it) }.isNotEmpty()
            } ?: false
        }

        // 检查当前是否应用在前台
        fun isAppForeground(context: Context): Boolean {
            val processName = requireApplication().packageName
            val activityManager =
                context.getSystemService(Base64Decoder.decode(byteArrayOf(), 7)) as ActivityManager
            var isForeground = false
            // runningAppProcesses may be null or empty, and then the result stays false. Only
            // IMPORTANCE_FOREGROUND counts here, while isAppInBackground also treats VISIBLE as
            // not in background. So a VISIBLE process gets false from both methods.
            activityManager.runningAppProcesses?.takeIf { it.isNotEmpty() }?.forEach {
                if (it.processName == processName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isForeground = true
                }
            }
            return isForeground
        }

        // 获取当前前后台状态
        val foregroundState: LiveData<Boolean>
            get() = foreground

        // 关闭App
        fun killApp() {
            // The gc call is only a request. The process is then killed without finishing its
            // activities.
            Runtime.getRuntime().gc()
            Process.killProcess(Process.myPid())
        }

        // 显示或返回Fragment, 不会替换已存在的
        fun addFragment(
            activity: FragmentActivity,
            fragment: Fragment,
            fragmentArgs: Bundle? = null,
            addStack: Boolean = false
        ) {
            // Fragments are keyed by simple class name. A second fragment of the same class is
            // ignored even if it is a different instance, and its fragmentArgs are not applied.
            if (activity.supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) != null) {
                return
            }
            val transaction = activity.supportFragmentManager.beginTransaction()
            // The order is enter, exit, popEnter, popExit. Only entering and popping out are
            // animated.
            transaction.setCustomAnimations(
                R.anim.u4j,
                0,
                0,
                R.anim.way
            )
            fragmentArgs?.let {
                fragment.arguments = fragmentArgs
            }
            // This is added over the activity's root content view rather than replacing what is
            // there.
            transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            if (addStack) {
                transaction.addToBackStack(null)
            }
            // A plain commit throws IllegalStateException if the activity has already saved its
            // state.
            transaction.commit()
        }

        fun addFragmentByPath(
            activity: FragmentActivity,
            path: String,
            fragmentArgs: Bundle? = null,
            addStack: Boolean = true
        ) {
            try {
                // The router result is cast to Fragment. A failed cast or a null result throws,
                // which is caught and only logged. Unlike addFragment, addStack defaults to true
                // here.
                addFragment(activity, Router.getInstance().build(path).navigation() as Fragment, fragmentArgs, addStack)
            } catch (e: Exception) {
                Log2.verboseTagged(Base64Decoder.decode(byteArrayOf(), 21), e.message.toString())
            }
        }

        // 隐藏输入法键盘
        fun hideKeyboard(activity: Activity?) {
            // A null activity, or no focused view, does nothing, because the window token comes
            // from the focused view.
            if (activity != null && activity.currentFocus != null) {
                // The comparison is exact against the whole softInputMode value, including any
                // adjust bits.
                if (activity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                    val imm: InputMethodManager =
                        activity.getSystemService(NativeDecoder.decode(byteArrayOf(), 49)) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }

        // 判断Activity是否在栈顶
        fun isTopActivity(activity: Activity): Boolean {
            getTopActivity()?.let {
                // Only class names are compared, so another instance of the same class on top also
                // gives true.
                return activity.javaClass.name == it.javaClass.name
            }
            return false
        }

        // 反射读取指定内部类中int字段的值，失败返回0
        fun getNestedClassIntField(context: Context, className: String, fieldName: String): Int {
            var fieldValue = 0
            try {
                // Any failure falls to the catch and yields 0: a missing class, a name without a
                // second segment after splitting, or a missing or non-int field. A real value of 0
                // therefore cannot be told apart from failure.
                val clss = Class.forName(context.packageName + Base64Decoder.decode(byteArrayOf(), 13))
                val nestedClass = clss.classes.find {
                    it.name.split(Base64Decoder.decode(byteArrayOf(), 121).toRegex()).dropLastWhile { p -> p.isEmpty() }
                        .toTypedArray()[1] == className
                }
                if (nestedClass != null) {
                    // For a static field, getInt ignores its object argument.
                    fieldValue = nestedClass.getField(fieldName).getInt(nestedClass)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fieldValue
        }

        // 获取Application实例
        fun requireApplication(): Application = application

        // 导航路由
        fun navigateTo(path: String, args: Bundle? = null) {
            Router.getInstance().build(path).with(args).navigation()
        }

        // 检查APP是否在后台
        fun isAppInBackground(context: Context): Boolean {
            // This starts as true, so a package with no matching process entry counts as
            // background. If several entries match, the last one decides.
            var isInBackground = true
            val am = context.getSystemService(NativeDecoder.decode(byteArrayOf(), 139)) as ActivityManager
            val  runningAppProcesses = am.runningAppProcesses
            for (appProcess in runningAppProcesses) {
                if (appProcess.processName == context.packageName) {
                    isInBackground = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                }
            }
            return isInBackground
        }

        /**
         * Finds the entry for this pid and reports whether its process name equals the package
         * name. If the pid is not listed, the result is false.
         */
        private fun isMainProcess(application: Application): Boolean {
            val pid = Process.myPid()
            val manager = application.getSystemService(NativeDecoder.decode(byteArrayOf(), 163)) as ActivityManager
            for (appProcess in manager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return application.packageName == appProcess.processName
                }
            }
            return false
        }

        /**
         * application must be assigned before isAppForeground runs, because that call reads it
         * through requireApplication. The initial LiveData value comes from ActivityManager, and
         * later values come from AppLifecycleObserver.
         */
        fun init(debug: Boolean, app: Application) {
            application = app
            isDebug = debug
            IntegrityChecker.instance.enableForce(debug)
            app.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
            mutableForeground.value = isAppForeground(app)
        }

        // 环境检测
        @Throws(ClassNotFoundException::class, NoSuchAlgorithmException::class)
        fun checkEnvironment(): Boolean {
            // This delegates to IntegrityChecker. Its declared exceptions propagate to the caller.
            return IntegrityChecker.instance.verify()
        }
    }

    // App前后台观察者
    internal class AppLifecycleObserver : LifecycleObserver {
        /**
         * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP, after a
         * short delay, when the last one stops. It dispatches on the main thread, which
         * LiveData.setValue requires.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            mutableForeground.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            mutableForeground.value = false
        }
    }

    // Activity生命周期监听器记录
    internal class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Pushing on creation keeps the stack in creation order.
            activityStack.add(activity)
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${NativeDecoder.decode(byteArrayOf(), 213)}")
        }

        override fun onActivityStarted(activity: Activity) {
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${NativeDecoder.decode(byteArrayOf(), 196)}")
        }

        override fun onActivityResumed(activity: Activity) {
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${Base64Decoder.decode(byteArrayOf(), 196)}")
        }

        override fun onActivityPaused(activity: Activity) {
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${Base64Decoder.decode(byteArrayOf(), 3)}")
        }

        override fun onActivityStopped(activity: Activity) {
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${NativeDecoder.decode(byteArrayOf(), 49)}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${NativeDecoder.decode(byteArrayOf(), 188)}")
        }

        override fun onActivityDestroyed(activity: Activity) {
            // The activity is removed wherever it sits in the stack, not only from the top.
            activityStack.remove(activity)
            EventLogger.instance.logTrace("[${activity.javaClass.simpleName}${Base64Decoder.decode(byteArrayOf(), 152)}")
        }
    }
}
