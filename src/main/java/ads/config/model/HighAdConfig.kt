/*
 * Holds Gson-mapped settings: a list of ad style items and interval bounds kept as strings, where
 * minInterval and highAdFas start from decoded defaults that the JSON can overwrite.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName as JsonKey
import com.nativedecode.NativeDecoder

class HighAdConfig {

    @JsonKey("highAdStyle")
    var styles: List<AdState.AdItem>? = null

    @JsonKey("minInterval")
    var minInterval: String? = NativeDecoder.decodeToString(byteArrayOf(), 20)

    @JsonKey("maxInterval")
    var maxInterval: String? = ""

    @JsonKey("highAdFas")
    var highAdFas: String = NativeDecoder.decodeToString(byteArrayOf(), 238)

}
