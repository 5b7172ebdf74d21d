/*
 * Click listener that reruns the brightness fragment's initial UI setup on every tap.
 */
package app.camera.settings.brightness

import android.view.View

class RefreshClickListener(private val fragment: BrightnessFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.setupInitialUi()
    }
}
