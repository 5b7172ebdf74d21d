package app.camera.settings.brightness

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.camera.permission.SystemBrightnessHelper
import app.camera.zoom.CameraBinder
import app.camera.zoom.CameraZoomState
import app.databinding.mapper3.settings.BrightnessBinding
import app.ui.base.BaseFragment
import com.yzs.phonefont.R

/** Magnifier page of the tools tab: camera preview with pinch zoom, torch, and screen brightness to the maximum. */
class BrightnessFragment : BaseFragment<BrightnessBinding, SystemBrightnessHelper>(R.layout.fragment_brightness) {
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraController: CameraZoomState

    fun getCameraController(): CameraZoomState = cameraController

    override fun createViewModel(): SystemBrightnessHelper =
        ViewModelProvider(this).get(SystemBrightnessHelper::class.java)

    override fun initViews() {
        // Back from the system's write-settings page: write the brightness if it was granted there
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (viewModel.canWriteSettings(requireContext())) loadSystemBrightness()
        }
        binding.torchButton.setOnClickListener(TorchToggleClickListener(this))
        binding.brightnessButton.setOnClickListener(StoragePermissionClickListener(this))
        binding.refreshButton.setOnClickListener(RefreshClickListener(this))
        setupInitialUi()
    }

    /** Binds the back camera to the preview (again, on refresh). */
    fun setupInitialUi() {
        val context = requireContext()
        cameraController = CameraZoomState(context, viewLifecycleOwner, binding.previewView, binding.zoomBar)
        binding.torchButton.setImageResource(R.drawable.f_5)
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener(CameraBinder(cameraController, future), ContextCompat.getMainExecutor(context))
    }

    /** Sets the system screen brightness to the device's maximum. */
    fun loadSystemBrightness() {
        Settings.System.putInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, viewModel.maxBrightness)
    }
}
