package app.drawable.builder.model

import android.graphics.drawable.GradientDrawable

/** The shapes that a built drawable takes, as GradientDrawable's shape values. */
object Shape {
    const val RECTANGLE = GradientDrawable.RECTANGLE
}
