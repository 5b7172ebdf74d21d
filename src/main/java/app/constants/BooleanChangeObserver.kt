/*
 * Stateless LiveData observer that starts an update check each time it receives true and ignores
 * false.
 */
package app.constants

import androidx.lifecycle.Observer
import app.sync.worker.AppUpdateScheduler

object BooleanChangeObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) AppUpdateScheduler.INSTANCE.checkAndUpdate()
    }
}
