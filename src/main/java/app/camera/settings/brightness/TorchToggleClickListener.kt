/*
 * Toggles the camera torch on each tap. It flips the controller's active flag, applies the flag to
 * camera control and swaps the button icon.
 */
package app.camera.settings.brightness

import android.view.View
import app.databinding.mapper3.settings.BrightnessBinding
import com.yzs.phonefont.R

class TorchToggleClickListener(private val fragment: BrightnessFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val cameraController = fragment.getCameraController()
        // The flag flips first so the torch and the icon both follow the new state. A null
        // cameraControl skips the torch change, but the icon still updates.
        cameraController.active = !cameraController.active
        cameraController.cameraControl?.enableTorch(cameraController.active)
        (fragment.binding as BrightnessBinding).torchButton.setImageResource(if (cameraController.active) R.drawable.xxb else R.drawable.f_5)
    }
}
