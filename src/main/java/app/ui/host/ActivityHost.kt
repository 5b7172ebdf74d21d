package app.ui.host

import android.app.Activity
import android.view.ViewGroup

/** An ad container that is a whole activity: its content view holds the ad. */
class ActivityHost(private val activity: Activity) :
    ViewGroupHost(activity.findViewById<ViewGroup>(android.R.id.content)!!) {

    override fun getActivity(): Activity = activity
}
