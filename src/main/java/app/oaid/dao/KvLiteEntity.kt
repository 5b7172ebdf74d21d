package app.oaid.dao

import androidx.room.Entity
import app.protect.format.core.impl.FieldAppender
import com.nativedecode.NativeDecoder.StringCipher
import com.nativedecode.NativeDecoder.TextCipher
import java.util.Objects

@Entity(tableName = "kvlite")
class KvLiteEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KvLiteEntity) return false

        return Objects.equals(null, null) &&
                Objects.equals(null, null)
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return buildString {
            FieldAppender.appendObjectField(byteArrayOf(), 8, this, null)
            FieldAppender.appendStringField(byteArrayOf(), 249, this, null)
            FieldAppender.appendIntField(byteArrayOf(), 40, this, 0)
            append(StringCipher.decrypt(byteArrayOf(), 3))
            append(0L)
            FieldAppender.appendLongField(byteArrayOf(), 85, this, 0L)
            append(TextCipher.decrypt(byteArrayOf(), 236))
            append(0L)
            append(')')
        }
    }
}
