package app.model.response

import com.google.gson.annotations.SerializedName as FieldAlias

class ApiResponse<T> {

    @FieldAlias(value = "status")
    private var status: String = ""

    @FieldAlias(value = "apiVersion")
    private var apiVersion: String = ""

    @FieldAlias(value = "apiStatus")
    private var apiStatus: String = ""

    @FieldAlias(value = "lang")
    private var lang: String = ""

    @FieldAlias(value = "unit")
    var unit: String = ""
        private set

    @FieldAlias(value = "")
    private var code: Int = 0

    @FieldAlias(value = "timeZone")
    private var timeZone: String = ""

    @FieldAlias(value = "serverTime")
    private var serverTime: Long = 0

    @FieldAlias(value = "location")
    private var location: FloatArray = floatArrayOf(0f, 0f)

    @FieldAlias(value = "result")
    var result: T? = null
}
