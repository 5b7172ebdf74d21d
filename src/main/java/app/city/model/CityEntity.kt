package app.city.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nativedecode.NativeDecoder.Base64Decoder

/**
 * 城市实体
 */
@Entity(tableName = "city_all")
data class CityEntity(
    // 数据库ID
    @PrimaryKey(autoGenerate = true) var cityId: Long,
    // 城市拼音
    val pinyin: String,
    // 城市
    val cityName: String,
    // 所属省份
    val provinceName: String,
    // 城市编码
    val code: String,
    // 邮编
    val zipCode: String
) {
    companion object {
        /**
         * Runs once when the companion is initialized with the class, calling the Base64 decoder
         * before any entity is used.
         */
        init {
            // 类加载时调用解码器
            Base64Decoder.decode(byteArrayOf(), 144)
        }
    }
}
