/*
 * Holds a title, text size and letter spacing, plus four mutable fields, each defaulting to zero
 * or empty.
 */
package app.binding.layouts2

data class FontStyle(
    val title: String = "",
    val textSize: Double = 0.0,
    val letterSpacing: Double = 0.0,
    var temperature: Int = 0,
    var icon: String = "",
    var condition: Int = 0,
    var timestamp: Int = 0,
)
