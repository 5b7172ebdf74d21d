/*
 * Room row in table tab_know holding a tip's title, content and type.
 */
package app.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nativedecode.NativeDecoder.Base64Decoder

@Entity(tableName = "tab_know")
data class TipEntity(
    val title: String,
    val content: String,
    val type: Int
) {
    /**
     * Starting at zero lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var key: Long = 0

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 158)
        }
    }
}
