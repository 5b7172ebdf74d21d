/*
 * Defines the kvlite row: a string primary key stored in the keys column, plus one text column,
 * two numeric columns and two timestamp columns, all mutable except the key. Flags are kept in
 * intValue as 0 or 1, and any nonzero value reads as set.
 */
package app.cache.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

/**
 * KV 数据项，用于简单键值存储场景。
 * key 作为字符串主键。
 */
@Entity(tableName = "kvlite")
data class KvItem(
    @PrimaryKey
    @ColumnInfo(name = """keys""")
    val key: String,

    @ColumnInfo(name = "text1", defaultValue = "''")
    var text: String? = null,

    @ColumnInfo(name = "int1", defaultValue = "0")
    var intValue: Int = 0,

    @ColumnInfo(name = "int2", defaultValue = "0")
    var longValue: Long = 0,

    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0,

    @ColumnInfo(name = "update_at", defaultValue = "0")
    var updatedAt: Long = 0
) {
    // Stores the boolean as 0/1
    fun setIntFlag(flag: Boolean) {
        intValue = if (flag) 1 else 0
    }
    fun hasIntValue(): Boolean = intValue != 0

    /**
     * Joins each field value after a label from a decoder call, and ends with a closing
     * parenthesis.
     */
    override fun toString(): String =
        NativeDecoder.decode(byteArrayOf(), 141) + key +
            Base64Decoder.decode(byteArrayOf(), 206) + text +
            Base64Decoder.decode(byteArrayOf(), 190) + intValue +
            Base64Decoder.decode(byteArrayOf(), 67) + longValue +
            NativeDecoder.decode(byteArrayOf(), 176) + createdAt +
            Base64Decoder.decode(byteArrayOf(), 49) + updatedAt + ")"
}
