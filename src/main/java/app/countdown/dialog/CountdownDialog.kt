/*
 * Shows a waiting layout for one second, then counts down 3, 2, 1, 0 on the main thread and closes
 * itself. All timed work runs in one scope, so stopCountdown cancels everything at once. Reaching
 * zero or tapping the number closes the dialog with result code 999. The close image closes it
 * without that code.
 */
package app.countdown.dialog

import android.widget.TextView
import app.binding.layouts.CountdownBinding
import app.codec.helpers.StringHelpers
import app.font.core.AppLog
import app.rx.ViewUtils
import app.tracker.bridge.EventRouter
import app.ui.base.BaseDialog
import app.ui.binding2.DefaultListener
import app.ui.host.createGroupHost
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时弹窗，倒数结束后自动关闭
 */
class CountdownDialog : BaseDialog<CountdownBinding>(R.layout.cr0) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val countStart = 3

    private fun showCount(view: TextView, i: Int) {
        // A tick of 0 blanks the text. Any other count is appended to a builder through
        // StringHelpers.
        val txt = when (i) {
            0 -> ""
            else -> {
                val builder = StringBuilder()
                StringHelpers.appendWithNumber(byteArrayOf(), 85, builder, i)
                StringHelpers.appendAndBuild(byteArrayOf(), 70, builder)
            }
        }
        view.text = txt
    }

    private fun stopCountdown() {
        // Cancelling the whole scope also stops the countdown job and any pending 200 ms child
        // before the dialog closes.
        scope.cancel()
        // 以结果码 999 关闭弹窗
        dismissWithCode(999)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        val countdownJob = scope.launch {
            delay(1000)
            ViewUtils.hide(binding.waitLayout)
            ViewUtils.show(binding.countLayout)
            ViewUtils.show(binding.closeImage)

            runCountdown(countStart) { i ->
                AppLog.logDefault(NativeDecoder.decode(byteArrayOf(), 41) + i)
                showCount(binding.countText, i)
                if (i == 0) {
                    // This child of countdownJob fires 200 ms after the blank 0 tick, before
                    // runCountdown's final one-second delay ends.
                    launch {
                        delay(200)
                        stopCountdown()
                    }
                }
            }
        }
        ViewUtils.setOnClickDebounced(binding.countText) { stopCountdown() }
        ViewUtils.setOnClickDebounced(binding.closeImage) {
            // Only the countdown job is cancelled here, and the dialog closes without a result
            // code.
            countdownJob.cancel()
            dismiss()
        }

        EventRouter.instance.dispatchUpdated(
            this,
            NativeDecoder.decode(byteArrayOf(), 192),
            createGroupHost(binding.groupContainer),
            null,
            DefaultListener()
        )
    }

    /**
     * For example, a start of 3 ticks 3, 2, 1, 0, with a one-second delay after each tick,
     * including the last.
     */
    suspend fun runCountdown(from: Int, onTick: (Int) -> Unit) {
        for (i in from downTo 0) {
            onTick(i)
            delay(1000)
        }
    }
}
