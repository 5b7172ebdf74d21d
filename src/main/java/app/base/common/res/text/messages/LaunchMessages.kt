package app.base.common.res.text.messages

import app.activity.AppManager
import com.yzs.phonefont.R

/** The texts LaunchActivity shows when its url page reports success or a failure. */
object LaunchMessages {
    fun successMessage(): String = AppManager.requireApplication().getString(R.string.splash_url_success)

    fun exceptionMessage(): String = AppManager.requireApplication().getString(R.string.splash_url_failed)
}
