/*
 * Builds a settings screen from an XML preference resource and wires two switches and two
 * checkboxes found by decoded keys. Each switch shows as on when its timestamp stored in MmkvPrefs
 * is within 24 hours of now. A click on a switch stores the current time, or 0 when it is off, and
 * sends an analytics message. Clicks on the checkboxes go to onPreferenceClick, which may open a
 * route through RouteNavigator. A small view-lookup cache is kept and emptied when the view is
 * destroyed.
 */
package app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.ads.splash.RouteNavigator
import app.storage.MmkvPrefs
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SettingsFragment : PreferenceFragmentCompat(), androidx.preference.Preference.OnPreferenceClickListener {

    /**
     * Maps view ids to found views. It is emptied in onDestroyView so that views from a destroyed
     * hierarchy are not handed back.
     */
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        @JvmField
        val TAG = NativeDecoder.decode(byteArrayOf(), 53)

        @JvmStatic
        fun create(): SettingsFragment {
            return SettingsFragment()
        }

        // By the time this click listener runs, the switch has already toggled, so isChecked holds
        // the new state. A null switch counts as off. Storing 0 when off keeps the 24-hour check
        // in onCreatePreferences false on the next visit.
        private fun onSwitchOneChanged(switchPref: SwitchPreferenceCompat?, preference: androidx.preference.Preference?): Boolean {
            val isEnabled: Boolean = switchPref?.isChecked == true
            val actionKey: String = if (isEnabled) {
                MmkvPrefs.getInstance().setLongC(System.currentTimeMillis())
                NativeDecoder.decode(byteArrayOf(), 86)
            } else {
                MmkvPrefs.getInstance().setLongC(0L)
                Base64Decoder.decode(byteArrayOf(), 225)
            }
            AnalyticsLogger.sendMessage(actionKey)
            return false
        }

        // Same flow as onSwitchOneChanged, but it writes the A value that the second switch reads
        // back.
        private fun onSwitchTwoChanged(switchPref: SwitchPreferenceCompat?, preference: androidx.preference.Preference?): Boolean {
            val isEnabled: Boolean = switchPref?.isChecked == true
            val actionKey: String = if (isEnabled) {
                MmkvPrefs.getInstance().setLongA(System.currentTimeMillis())
                NativeDecoder.decode(byteArrayOf(), 212)
            } else {
                MmkvPrefs.getInstance().setLongA(0L)
                NativeDecoder.decode(byteArrayOf(), 84)
            }
            AnalyticsLogger.sendMessage(actionKey)
            return false
        }
    }

    /**
     * Keys are decoded on each call and are not stored in fields.
     */
    private fun getFirstCheckKey(): String {
        return Base64Decoder.decode(byteArrayOf(), 144)
    }

    private fun getSecondCheckKey(): String {
        return NativeDecoder.decode(byteArrayOf(), 248)
    }

    private fun getSecondSwitchKey(): String {
        return NativeDecoder.decode(byteArrayOf(), 72)
    }

    private fun getFirstSwitchKey(): String {
        return Base64Decoder.decode(byteArrayOf(), 44)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The early return inside getOrPut exits the whole function. So a missing view or id yields
     * null and caches nothing, and a later call retries the lookup.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(Base64Decoder.decode(byteArrayOf(), 96))
        AnalyticsLogger.sendMessage(NativeDecoder.decode(byteArrayOf(), 196))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.tz_)

        // A switch shows as on while its stored timestamp lies within the last 24 hours
        val firstEnable: SwitchPreferenceCompat? = findPreference(getFirstSwitchKey()) as SwitchPreferenceCompat?
        firstEnable?.isChecked = abs(System.currentTimeMillis() - MmkvPrefs.getInstance().getLongC()) <= TimeUnit.HOURS.toMillis(24)

        firstEnable?.setOnPreferenceClickListener { preference ->
            onSwitchOneChanged(firstEnable, preference)
        }

        // The fragment itself is the listener, so checkbox clicks reach onPreferenceClick. If the
        // key is absent from the XML, the safe call skips wiring.
        val firstCheck: CheckBoxPreference? = findPreference(getFirstCheckKey()) as CheckBoxPreference?
        firstCheck?.onPreferenceClickListener = this

        // The window is 86,400,000 ms. A value stored 23 h ago shows on, while 25 h ago or 0 shows
        // off. abs also accepts a stored time up to 24 h ahead of now.
        val secondEnable: SwitchPreferenceCompat? = findPreference(getSecondSwitchKey()) as SwitchPreferenceCompat?
        secondEnable?.isChecked = abs(System.currentTimeMillis() - MmkvPrefs.getInstance().getLongA()) <= TimeUnit.HOURS.toMillis(24)

        secondEnable?.setOnPreferenceClickListener { preference ->
            onSwitchTwoChanged(secondEnable, preference)
        }

        val secondCheck: CheckBoxPreference? = findPreference(getSecondCheckKey()) as CheckBoxPreference?
        secondCheck?.onPreferenceClickListener = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Matches the clicked key against two decoded keys. Any other key does nothing. Every branch
     * returns false.
     */
    override fun onPreferenceClick(preference: androidx.preference.Preference): Boolean {
        return when (preference?.key) {
            NativeDecoder.decode(byteArrayOf(), 85) -> {
                // If the fragment has no context, it returns false before navigating.
                val context = context ?: return false
                RouteNavigator.navigateWithValue(
                    context,
                    NativeDecoder.decode(byteArrayOf(), 181),
                    Base64Decoder.decode(byteArrayOf(), 76)
                )
                false
            }
            Base64Decoder.decode(byteArrayOf(), 124) -> {
                val context = context ?: return false
                RouteNavigator.navigateWithValue(
                    context,
                    NativeDecoder.decode(byteArrayOf(), 187),
                    Base64Decoder.decode(byteArrayOf(), 232)
                )
                false
            }
            else -> false
        }
    }
}
