package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class DatedValue(@FieldAlias(value = "date")
                      val date: String,
                      @FieldAlias(value = "value")
                      val value: String)
