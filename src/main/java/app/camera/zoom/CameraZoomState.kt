/*
 * Holds the mutable camera state that CameraBinder fills and that ZoomScaleListener reads and
 * updates, so binding and gestures share one set of fields.
 */
package app.camera.zoom

import android.content.Context
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

class CameraZoomState(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val zoomSeekBar: SeekBar
) {
    /**
     * Zoom as a percent from 0 to 100, kept in step with the seek bar's progress.
     */
    var zoomPercent: Int = 0

    /**
     * The camera, control, info, preview and provider stay null until CameraBinder binds
     * successfully.
     */
    var camera: Camera? = null
    var cameraControl: CameraControl? = null
    var cameraInfo: CameraInfo? = null
    var preview: Preview? = null
    var active: Boolean = false
    var cameraProvider: ProcessCameraProvider? = null
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
