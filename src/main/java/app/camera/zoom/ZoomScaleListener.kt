/*
 * Applies pinch gestures as camera zoom and mirrors the resulting ratio onto the seek bar as a
 * percent.
 */
package app.camera.zoom

import android.view.ScaleGestureDetector

class ZoomScaleListener(private val state: CameraZoomState) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Before binding there is no camera info, so the gesture is not handled.
        val zoomInfo = state.cameraInfo ?: return false

        var zoomRatio = zoomInfo.zoomState.value!!.zoomRatio * detector.scaleFactor
        state.cameraControl!!.setZoomRatio(zoomRatio)
        // The ratio is read back from zoom state instead of reusing the requested value.
        zoomRatio = zoomInfo.zoomState.value!!.zoomRatio
        // Map the current zoom ratio onto the seek bar's 0..100 range
        state.zoomPercent = (((zoomRatio - 1.0f) / (zoomInfo.zoomState.value!!.maxZoomRatio - 1.0f)) * 100).toInt()
        // A ratio of 2.0 with a maximum of 5.0 gives (1/4)*100, which is 25.
        state.zoomSeekBar.progress = state.zoomPercent

        return true
    }
}
