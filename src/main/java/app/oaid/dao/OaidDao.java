/*
 * Builds Room insertion and deletion/update adapters for KvLiteEntity against the given database.
 * Each adapter pairs a decoded SQL string from createQuery with a bind method that fills its
 * placeholders by position. None of the bind methods reads fields from the entity; they write
 * fixed nulls and zeros.
 */
package app.oaid.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.util.Objects;

public final class OaidDao extends BaseDao {

    // The adapters are created but not kept.
    public OaidDao(RoomDatabase database) {
        new EntityInsertionAdapter<KvLiteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, KvLiteEntity entity) {
                // A null entity throws NullPointerException before any parameter is bound.
                Objects.requireNonNull(entity);
                // Positions 1 and 2 get null and positions 3 to 6 get 0, so the decoded statement
                // needs at least six placeholders.
                stmt.bindNull(1);
                stmt.bindNull(2);
                stmt.bindLong(3, 0);
                stmt.bindLong(4, 0);
                stmt.bindLong(5, 0);
                stmt.bindLong(6, 0);
            }

            public String createQuery() {
                return Base64Decoder.decode(new byte[]{}, 243);
            }
        };
        new EntityDeletionOrUpdateAdapter<KvLiteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, KvLiteEntity entity) {
                Objects.requireNonNull(entity);
                // Only position 1 is bound here, and it is bound as null.
                stmt.bindNull(1);
            }

            public String createQuery() {
                return NativeDecoder.decodeToString(new byte[]{}, 85);
            }
        };
        new EntityDeletionOrUpdateAdapter<KvLiteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvLiteEntity entity) {
                Objects.requireNonNull(entity);
                // Seven positions are bound here, one more than the insert, so this decoded
                // statement needs at least seven placeholders.
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindLong(3, 0);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                // The seventh position is bound as null after the same six values the insert uses.
                statement.bindNull(7);
            }

            @Override
            public String createQuery() {
                return NativeDecoder.decodeToString(new byte[]{}, 120);
            }
        };
    }
}
