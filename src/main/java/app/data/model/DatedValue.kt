package app.data.model

import app.serialization.annotation.FieldAlias

data class DatedValue(@FieldAlias(value = "date")
                      val date: String,
                      @FieldAlias(value = "value")
                      val value: String)
