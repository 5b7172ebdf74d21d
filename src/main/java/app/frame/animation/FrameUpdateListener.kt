/*
 * Sets each animated integer from the ValueAnimator as the current frame of the fragment's
 * animation view, producing the sweep FrameScrollTask starts.
 */
package app.frame.animation

import android.animation.ValueAnimator
import app.frame.animation.binding.LayoutO2bBinding

class FrameUpdateListener(val fragment: TimeFrameFragment) : ValueAnimator.AnimatorUpdateListener {
        //value值是0到percent
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.getAnimatedValue() as Int
            (fragment.binding as LayoutO2bBinding).animationView.setFrame(value)
        }
    }
