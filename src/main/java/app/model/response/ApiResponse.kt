/*
 * Gson fills this envelope of response metadata plus a generic result; only unit and result can be
 * read from outside, and only result can be set.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @SerializedName(value = "status")
    private var status: String = ""

    @SerializedName(value = "apiVersion")
    private var apiVersion: String = ""

    @SerializedName(value = "apiStatus")
    private var apiStatus: String = ""

    @SerializedName(value = "lang")
    private var lang: String = ""

    @SerializedName(value = "unit")
    var unit: String = ""
        private set

    @SerializedName(value = "")
    private var code: Int = 0

    @SerializedName(value = "timeZone")
    private var timeZone: String = ""

    @SerializedName(value = "serverTime")
    private var serverTime: Long = 0

    @SerializedName(value = "location")
    private var location: FloatArray = floatArrayOf(0f, 0f)

    /**
     * Because of type erasure, Gson needs the full parameterized type, such as a TypeToken, to
     * build T, and the field stays null until it is parsed.
     */
    @SerializedName(value = "result")
    var result: T? = null
}
