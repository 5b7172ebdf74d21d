/*
 * Holds a place's names, timezone and coordinates, with unset coordinates defaulting to 0.0.
 */
package app.weather.location

data class Location2(
    val name: String = "",
    val region: String = "",
    val country: String = "",
    val timezone: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
