package app.util

import android.content.Context
import app.toast.DensityUtil

/** Density-independent pixels of this context's display to pixels. */
fun Context.dpToPx(dp: Int): Int = DensityUtil.dpToPx(this, dp.toFloat())
