package app.shape.drawable.dsl.builder

/** Collects the attributes of a shape drawable (shape, corner radius, fill colour) before it is made. */
class ShapeDrawableBuilder(shape: Int) {
    val attributes = Attributes(shape)

    class Attributes(var shape: Int) {
        var cornerRadius = 0f
        var solidColor = 0
    }
}
