package app.binding.layouts2

data class FontStyle(
    val text: String = "",
    val textSize: Double = 0.0,
    val letterSpacing: Double = 0.0,
    var color: Int = 0,
    var fontName: String = "",
    var style: Int = 0,
    var gravity: Int = 0,
)
