/*
 * Adapts a plain function into an ActivityResultCallback, passing each activity result to it
 * unchanged.
 */
package app.camera.settings.brightness

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultForwarder(
    private val action: (ActivityResult) -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        action(result)
    }
}
