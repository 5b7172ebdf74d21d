/*
 * Click handler that asks the ad service holder to open sharing from the fragment's activity.
 */
package app.ads3

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.core.AirQuality as AdServiceHolder

class FontClickListener(val fragment: HomeFragment) : View.OnClickListener {
    /**
     * The cast throws unless the host is an AppCompatActivity, and nothing opens while the service
     * is null.
     */
    override fun onClick(v: View?) {
        val callbackEditModel = HomeFragment.DEFAULT_MODE
        (fragment.requireActivity() as AppCompatActivity)
            .let { AdServiceHolder.service?.openShare(it) }
    }
}
