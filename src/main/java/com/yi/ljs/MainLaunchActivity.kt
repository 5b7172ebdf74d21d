/*
 * Sets up the launch screen, records the widget launch parameters carried by its intent and, in
 * two cases decided by the intent, runs extra logging and encoded-string handling. onCreate logs
 * the application class name and then reads the intent through handleLaunchIntent. It checks the
 * intent's action and category, then one string extra. It styles the status bar and attaches
 * LaunchFragment. onNewIntent replaces the stored intent and runs handleLaunchIntent again, so an
 * instance that is already running reports the new launch's parameters too.
 */
package com.yi.ljs

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import analytics.bridge.AnalyticsManager
import app.analytics.util.AppLogger
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.log2.Log2
import app.activity.AppManager
import app.lifecycle.AppActivity
import app.crypto.aes.FragmentNavigator
import app.binding.mapper.LaunchFragment
import app.support.report.WindowStyler
import widget.stats.WidgetStats
import com.qq.e.base.IStart
import com.nativedecode.NativeDecoder
import java.util.HashMap

class MainLaunchActivity : AppCompatActivity(), AppActivity, IStart {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        Log2.errorTagged(NativeDecoder.decode(byteArrayOf(), 49), Base64Decoder.decode(byteArrayOf(), 4) + AppManager.requireApplication().packageManager.getApplicationInfo(packageName, 0).className)
        handleLaunchIntent()
        // This block runs only when the action matches and the intent's category set contains the
        // decoded category; matching the action alone is not enough.
        if (intent.action == NativeDecoder.decode(byteArrayOf(), 119) && intent.categories.contains(NativeDecoder.decode(byteArrayOf(), 215))) {
            val second = NativeDecoder.decode(byteArrayOf(), 255)
            val first = Base64Decoder.decode(byteArrayOf(), 105)
            StringHelpers.applyEncoded(byteArrayOf(), 216, first, second)
        }
        // A missing extra returns null here, so this branch needs the extra to be present and
        // equal to the decoded value; it logs an analytics event before its own applyEncoded call.
        if (intent.getStringExtra(Base64Decoder.decode(byteArrayOf(), 27)) == NativeDecoder.decode(byteArrayOf(), 61)) {
            AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 160), mapOf(NativeDecoder.decode(byteArrayOf(), 157) to NativeDecoder.decode(byteArrayOf(), 40)))
            val second = Base64Decoder.decode(byteArrayOf(), 9)
            val first = NativeDecoder.decode(byteArrayOf(), 230)
            StringHelpers.applyEncoded(byteArrayOf(), 0, first, second)
        }
        WindowStyler.applyTransparentStatusBar(window)
        // The fragment goes into android.R.id.content, the activity's root content view, so no
        // setContentView call is needed.
        FragmentNavigator.instance.addFragment(supportFragmentManager, createFragment(), android.R.id.content, Base64Decoder.decode(byteArrayOf(), 0))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This must come before handleLaunchIntent, which reads the activity's intent property;
        // without it, the parameters of the first launch would be recorded again.
        setIntent(intent)
        handleLaunchIntent()
    }

    private fun createFragment(): Fragment {
        return LaunchFragment()
    }

    // Records the widget launch parameters carried by the launching intent.
    private fun handleLaunchIntent() {
        if (intent != null) {
            AppLogger.debugTrace("WidgetManager", "addTWHomePageLaunch")
            AppLogger.debugTrace("WidgetManager", "addTWHomePageLaunch 1")
            val actionType = intent.getStringExtra("actionType")
            val launchType = intent.getStringExtra("launchType")
            val showStyle = intent.getStringExtra("showType")
            val midType = intent.getStringExtra("mid_type")
            val clickParent = intent.getStringExtra("startType")
            // Absent extras are stored as null values under their keys, while tw_startType is
            // added only when startType is non-empty.
            val commonData = HashMap<String, Any?>()
            commonData.put("tw_actionType", actionType)
            commonData.put("tw_launchType", launchType)
            commonData.put("tw_showStyle", showStyle)
            if (!TextUtils.isEmpty(clickParent)) {
                commonData.put("tw_startType", clickParent)
            }
            AnalyticsManager.getInstance().trackCommonParameter(commonData)
            val logBuilder = StringBuilder()
            logBuilder.append("actionType : ").append(actionType).append("lauchType : ").append(launchType)
            StringHelpers.appendFour(logBuilder, "showType: ", showStyle, "formMid: ", midType
            )
            logBuilder.append("startType : ").append(clickParent)
            AppLogger.debugTrace("WidgetManager", logBuilder.toString())
            // Success is reported only when mid_type is absent or empty. For example, an intent
            // carrying mid_type "x" still sets the common parameters above but skips this report.
            if (TextUtils.isEmpty(midType)) {
                AppLogger.debugTrace("WidgetManager", "addTWHomePageLaunch 2")
                WidgetStats.reportLaunchSuccess(this, actionType, launchType, showStyle, clickParent)
            }
        }
    }
}
