/*
 * Passes every touch on the view to a scale gesture detector and always reports the event as
 * consumed.
 */
package app.camera.zoom

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class ScaleTouchListener(private val detector: ScaleGestureDetector) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
