/*
 * When run, maps a position between two bounds onto a frame of the fragment's animation view. A
 * position at or beyond a bound snaps to the last or first frame. One strictly between starts a
 * 500 ms eased ValueAnimator from 0 to the scaled frame, which FrameUpdateListener applies.
 */
package app.frame.animation

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog
import app.frame.animation.binding.LayoutO2bBinding
import com.nativedecode.NativeDecoder

/**
     * 播放动画
     */
    class FrameScrollTask(val fragment: TimeFrameFragment, val position: Int, upper: Int, lower: Int) : Runnable {
        val upper: Int
        val lower: Int
        override fun run() {
            val binding = fragment.binding as LayoutO2bBinding
            val maxFrame: Float = binding.animationView.getMaxFrame()
            val minFrame: Float = binding.animationView.getMinFrame()
            var percent = 0
            // Only positions strictly between lower and upper reach the else branch, so upper -
            // lower is positive there and the division is never by zero.
            if (position >= upper) { //如果到达最高位置.直接定在最后一帧
                binding.animationView.setFrame(maxFrame.toInt())
            } else if (position <= lower) { //如果降到最低位置.直接定在第0帧
                binding.animationView.setFrame(0)
            } else {
                //把时间范围缩成和动画总帧数一样 计算出当前时间在缩小范围后应该在的位置
                //即动画播到第几帧
                percent = ((position - lower) * (maxFrame / (upper - lower))).toInt()
                //ofInt 由动画值指定显示哪一帧
                val objectAnimator = ValueAnimator.ofInt(0, percent)
                objectAnimator.setDuration(500)
                objectAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                objectAnimator.addUpdateListener(FrameUpdateListener(fragment))
                objectAnimator.start()
            }
            AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 7) + maxFrame
                    + NativeDecoder.decode(byteArrayOf(), 16) + minFrame
                    + Base64Decoder.decode(byteArrayOf(), 101) + percent)
        }

        init {
            this.upper = upper
            this.lower = lower
        }
    }
