package ads.core.lifecycle

import android.app.Activity

/** An [ActivityProvider] over the activity itself: the ad is shown in the whole activity. */
class ActivityAdapter(private val host: Activity) : ActivityProvider {
    override fun getActivity(): Activity? = host
}
