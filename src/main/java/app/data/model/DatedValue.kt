/*
 * Gson fills this date-and-value string pair from same-named JSON keys.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class DatedValue(@SerializedName(value = "date")
                      val date: String,
                      @SerializedName(value = "value")
                      val value: String)
