/*
 * Shows short toasts from a Context or a Fragment. It prefers the nearest AppCompatActivity, found
 * by unwrapping ContextWrapper layers, and otherwise falls back to the application context.
 * findActivity follows baseContext until it reaches an activity, and returns null at a Service, an
 * Application, a non-wrapper context or a null base. The fragment variants show nothing when the
 * fragment has no activity.
 */
@file:JvmName("ToastUtils")

package app.navigation.fragment

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.log2.Log2
import com.nativedecode.NativeDecoder.Base64Decoder

fun showToastRes(context: Context, @StringRes resId: Int) {
    var ctx: Context? = findActivity(context)
    if (ctx == null) {
        ctx = context.applicationContext
    }
    Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show()
}

/**
 * 沿 ContextWrapper 链查找 AppCompatActivity，root 不为空时从 root 开始
 * 遇到 Application、Service 或无法继续查找时返回 null
 */
fun findActivity(context: Context, root: Context? = null): AppCompatActivity? {
    var ctx: Context? = root ?: context

    while (true) {
        when {
            ctx is AppCompatActivity -> return ctx

            // Service and Application are themselves ContextWrapper subclasses, so this check has
            // to come before the ContextWrapper branch, or the walk would descend into their base
            // contexts.
            ctx is Service || ctx is Application -> return null

            ctx is ContextWrapper -> {
                ctx = ctx.baseContext
            }

            else -> {
                // Logs the simple class name of the context that could not be unwrapped, then
                // stops searching.
                Log2.debug(Base64Decoder.decode(byteArrayOf(), 126) + ctx?.javaClass?.simpleName)
                return null
            }
        }
        if (ctx == null) {
            return null
        }
    }
}

/**
 * 在 Fragment 所属的 Activity 上显示 Toast
 * 找不到 AppCompatActivity 时使用 ApplicationContext，Fragment 未附着时不显示
 *
 * @param fragment 当前Fragment实例
 * @param text 显示的文本
 */
fun showFragmentToast(fragment: Fragment, text: CharSequence) {
    val context = fragment.activity ?: return
    val ctx: Context = findActivity(context, context) ?: context.applicationContext
    Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, text: CharSequence) {
    var ctx: Context? = findActivity(context)
    if (ctx == null) {
        ctx = context.applicationContext
    }
    Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
}

fun showFragmentToastRes(fragment: Fragment, @StringRes resId: Int) {
    val context = fragment.activity ?: return
    val ctx: Context = findActivity(context, context) ?: context.applicationContext
    Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show()
}
