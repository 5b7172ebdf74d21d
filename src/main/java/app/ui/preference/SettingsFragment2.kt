/*
 * A preferences screen that inflates its entries from an XML resource and binds two switches to
 * boolean flags in MmkvPrefs. The switch under the primary key mirrors flag A, and the one under
 * the secondary key mirrors flag D. When the preferences are created, each switch is set from its
 * stored flag. Each click writes the switch's current state back. A switch missing from the
 * resource is skipped through the safe calls. onActivityCreated also sets the activity title and
 * sends one analytics message.
 */
package app.ui.preference

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.settings.fragment.SettingsFragment
import app.storage.MmkvPrefs
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlin.jvm.JvmStatic

class SettingsFragment2 : PreferenceFragmentCompat(),
    Preference.OnPreferenceClickListener {

    private fun getPrimaryKey(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 113)
    }

    private fun getSecondaryKey(): String {
        return Base64Decoder.decode(byteArrayOf(), 248)
    }

    companion object {
        val PREFS_KEY = NativeDecoder.decodeToString(byteArrayOf(), 147)

        private fun onPrimarySwitchClick(
            pref: SwitchPreferenceCompat?,
            preference: Preference
        ): Boolean {
            // A switch toggles itself before its click listener runs, so isChecked is already the
            // new state. A null pref would store false.
            val checked = pref?.isChecked ?: false
            MmkvPrefs.instance.setFlagA(checked)
            // Returning false leaves the click unconsumed, so the preference's default click
            // handling still proceeds.
            return false
        }

        private fun onSecondarySwitchClick(
            pref: SwitchPreferenceCompat?,
            preference: Preference
        ): Boolean {
            val checked = pref?.isChecked ?: false
            MmkvPrefs.instance.setFlagD(checked)
            return false
        }

        @JvmStatic
        fun create(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = NativeDecoder.decodeToString(byteArrayOf(), 89)
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 196))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.ayv)

        // findPreference returns null when the resource has no entry with this key, and the
        // null-safe calls then skip that switch entirely.
        val switchPrimary = findPreference<SwitchPreferenceCompat>(getPrimaryKey())
        switchPrimary?.isChecked = MmkvPrefs.instance.getFlagA()
        switchPrimary?.setOnPreferenceClickListener { pref ->
            onPrimarySwitchClick(switchPrimary, pref)
        }

        val switchSecondary = findPreference<SwitchPreferenceCompat>(getSecondaryKey())
        switchSecondary?.isChecked = MmkvPrefs.instance.getFlagD()
        switchSecondary?.setOnPreferenceClickListener { pref ->
            onSecondarySwitchClick(switchSecondary, pref)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning false reports the click as unhandled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean = false
}
