/*
 * Defines a Room entity stored in the "WorkLogEntity" table that Gson can also serialize. Each
 * property maps to the same column and JSON key, and time is stamped when the object is built.
 */
package app.journal.db

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
@Entity(tableName = "WorkLogEntity")
class Note {
    /**
     * Zero marks the key as unset, so Room assigns a new id on insert.
     */
    @field:SerializedName("wid")
    @field:PrimaryKey(autoGenerate = true)
    @field:ColumnInfo(name = "wid")
    var noteId = 0

    @field:SerializedName("name")
    @field:ColumnInfo(name = "name")
    var name = ""

    // Creation timestamp, formatted with an encoded date pattern
    @field:SerializedName("time")
    @field:ColumnInfo(name = "time")
    var time: String = SimpleDateFormat(NativeDecoder.decode(byteArrayOf(), 227)).format(Date())
}
