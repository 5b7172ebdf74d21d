/*
 * Closes the host fragment's activity on any click on the bound view.
 */
package app.livedata

import android.view.View

class FinishClickListener(
    val fragment: DetailFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
