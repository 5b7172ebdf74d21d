/*
 * Gson wraps a single JSON time string in this object.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class TimeEntry(@SerializedName(value = "time")
                     val time: String)
