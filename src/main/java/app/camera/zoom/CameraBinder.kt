/*
 * Runs once the camera provider future is ready and binds a camera preview to the lifecycle owner
 * held in the shared CameraZoomState. It stores the provider, preview, camera, info and control
 * back into that state and applies the stored zoom percent. It then attaches pinch-to-zoom to the
 * preview view.
 */
package app.camera.zoom

import android.view.ScaleGestureDetector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog

class CameraBinder(
    private val state: CameraZoomState,
    private val cameraFuture: java.util.concurrent.Future<*>
) : Runnable {

    override fun run() {
        // get() blocks until the future completes, and it sits outside the try, so a failed future
        // is not caught here.
        state.cameraProvider = cameraFuture.get() as ProcessCameraProvider

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(state.previewView.getSurfaceProvider())
        state.preview = preview

        try {
            // Unbinding first clears earlier bindings before this camera is bound.
            state.cameraProvider?.unbindAll()
            state.camera = state.cameraProvider!!.bindToLifecycle(
                state.lifecycleOwner,
                state.cameraSelector,
                state.preview
            )
            state.cameraInfo = state.camera!!.cameraInfo
            state.cameraControl = state.camera!!.cameraControl
            // A percent of 0 to 100 becomes a linear zoom of 0.0 to 1.0, so 50 gives 0.5.
            state.cameraControl?.setLinearZoom(state.zoomPercent / 100.0f)

            val scaleListener = ZoomScaleListener(state)
            val scaleDetector = ScaleGestureDetector(state.context, scaleListener)
            state.previewView.setOnTouchListener(ScaleTouchListener(scaleDetector))
        } catch (e: Exception) {
            AppLog.logTaggedAlt(Base64Decoder.decode(byteArrayOf(), 193), e.message ?: "")
        }
    }
}
