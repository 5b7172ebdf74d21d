package com.zenbetia.itn

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.log2.Log2
import com.nativedecode.NativeDecoder

class CachedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var savedDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restore the drawable cleared during detach, unless its bitmap is missing or recycled
        val d = savedDrawable
        if (d != null && (d !is BitmapDrawable || d.bitmap?.isRecycled == false)) {
            setImageDrawable(d)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Save reference before clearing
        savedDrawable = drawable
        // Clear the image while detached
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            // Log the failure and clear the image
            Log2.wtfFormatted(e, NativeDecoder.decodeToString(byteArrayOf(), 116))
            setImageDrawable(null)
        }
    }
}
