/*
 * Runs a fixed sequence of awaited steps and publishes their combined progress as a percentage
 * through LiveData. runAllSteps gives each step an equal share of 100 and starts an animation
 * across that share. It then waits for the step flow's first value, bounded by the step's timeout
 * when one is set, and sets progress to the end of the share. The animator field is shared by
 * animateProgress and onCleared, so a new animation ends the old one and clearing the model
 * cancels it. A skippable step whose first value is false stops the run with false.
 */
package app.progress.viewmodel

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ads.loader.AdLoader
import app.ads.loader.AdRequest
import com.nativedecode.NativeDecoder.Base64Decoder
import app.live.viewmodel.LiveDataViewModel
import app.log2.Log2
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ProgressViewModel : LiveDataViewModel() {
    private val stepFactory = AdLoader()

    /**
     * Written both by animation updates and at each step's completion, in the range 0 to
     * maxProgress.
     */
    val progress: MutableLiveData<Float> =
        MutableLiveData<Float>(0f)

    val logger
        get() = Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 115))

    private val maxProgress = 100f

    private var animator: ValueAnimator? = null

    /**
     * A timeout of -1 means wait without limit; otherwise withTimeoutOrNull gives null when the
     * time runs out, and only the key name is logged.
     */
    private suspend fun runStep(step: AdRequest) {
        if (step.timeout != -1L) {
            val result = withTimeoutOrNull(step.timeout) {
                val value = step.flow.first()
                logger.info(
                    Base64Decoder.decode(byteArrayOf(), 92) + step.keyName +
                        Base64Decoder.decode(byteArrayOf(), 109) + value
                )
            }
            if (result == null) logger.info(NativeDecoder.decode(byteArrayOf(), 144) + step.keyName)
        } else {
            val value = step.flow.first()

            logger.info(
                NativeDecoder.decode(byteArrayOf(), 128) + step.keyName +
                    NativeDecoder.decode(byteArrayOf(), 109) + value
            )
        }
    }

    private fun animateProgress(from: Float, to: Float, duration: Long) {
        // Listeners are removed before end() so the old animation's jump to its final value is not
        // written to progress.
        animator?.removeAllUpdateListeners()
        animator?.end()

        val valueAnimator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        this.animator = valueAnimator
        valueAnimator.addUpdateListener { it ->
            val current = it.animatedValue as? Float ?: return@addUpdateListener
            // Only raises progress, so a slow animation never pulls the value back below a
            // completed step.
            if (current > (progress.value ?: 0f)) {
                progress.value = current
            }
        }
        this.animator?.start()
    }

    suspend fun runAllSteps(fragment: Fragment): Boolean {
        val steps = mutableListOf<() -> AdRequest>().apply {
            add(stepFactory.getNoopAction())
            add(stepFactory.createActivityCloseAction(fragment.requireActivity()))
            if (!stepFactory.hasIntentExtra(fragment.requireActivity())) add(
                stepFactory.createFragmentStartAction(
                    fragment
                )
            )
            add(stepFactory.getDefaultAction())
            add(stepFactory.getEmptyAction())
            add(stepFactory.createContextAction(fragment.requireContext()))
            add(stepFactory.createTimerAction(fragment.requireActivity()))
            if (!stepFactory.hasIntentExtra(fragment.requireActivity())) {
                add(stepFactory.createFragmentTimerAction(fragment))
                add(stepFactory.createActivityInitAction(fragment.requireActivity()))
            }
            add(stepFactory.createActivityTimerAction(fragment.requireActivity()))
        }

        // Without the intent extra there are 10 steps of 10 each; with it, 7 steps of about 14.29.
        val stepWeight = maxProgress / steps.size
        var completedWeight = 0f

        for (createStep in steps) {
            val step = createStep()

            // Steps without a timeout animate over a default duration.
            val duration = if (step.timeout == -1L) 15000L else step.timeout

            val from = completedWeight
            val to = completedWeight + stepWeight

            // Durations of zero or below get no animation, so progress jumps when the step
            // finishes.
            if (duration > 0) animateProgress(from, to, duration)

            logger.info(NativeDecoder.decode(byteArrayOf(), 133) + step.keyName)
            runStep(step)
            logger.info(Base64Decoder.decode(byteArrayOf(), 128) + step.keyName)

            if (step.isSkippable) {
                // The flow is read again and its value must be a Boolean, or the cast throws.
                val isTrue = step.flow.first() as Boolean
                if (!isTrue) return false
            }

            // Capped so float rounding cannot exceed 100; the final assignment then sets exactly
            // 100.
            completedWeight = (completedWeight + stepWeight).coerceAtMost(maxProgress)
            progress.value = completedWeight
        }

        progress.value = maxProgress

        return true
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops further progress updates once the model is cleared.
        animator?.cancel()
        animator = null
    }
}
