/*
 * Implements KnowledgeDao over a RoomDatabase. findByTitleAndType acquires a pooled query, binds
 * title and then type, and runs it through DBUtil. It then maps each cursor row to a TipEntity.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.TipEntity;
import com.nativedecode.NativeDecoder.Base64Decoder;

public final class KnowledgeDaoImpl implements KnowledgeDao {
    public final RoomDatabase database;

    public KnowledgeDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter's bind fills four statement positions in this order: title, content, type,
        // key. A null title or content becomes SQL NULL.
        new EntityInsertionAdapter<TipEntity>(roomDatabase) {
            public String createQuery() {
                return NativeDecoder.decodeToString(new byte[]{}, 83);
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TipEntity tipEntity) {
                if (tipEntity.title == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, tipEntity.title);
                }
                if (tipEntity.content == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tipEntity.content);
                }
                // The int type is widened to long because SQLite statements bind integers as long.
                supportSQLiteStatement.bindLong(3, (long) tipEntity.getType());
                supportSQLiteStatement.bindLong(4, tipEntity.key);
            }
        };
    }

    @Override // app.room.dao.KnowledgeDao
    public List<TipEntity> findByTitleAndType(int i, String str) {
        Base64Decoder.decode(new byte[]{}, 29);
        // The count of 2 sizes the argument array. Positions are 1-based, so title goes to 1 and
        // type to 2, the reverse of the method's parameter order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Base64Decoder.decode(new byte[]{}, 234), 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, (long) i);
        // Throws if called on a thread that is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory. The null argument means there is no
        // cancellation signal.
        Cursor query2 = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, Base64Decoder.decode(new byte[]{}, 140));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, Base64Decoder.decode(new byte[]{}, 150));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, NativeDecoder.decodeToString(new byte[]{}, 78));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, Base64Decoder.decode(new byte[]{}, 154));
            // The list is pre-sized to the row count. A query with no rows returns an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                String string = query2.isNull(columnIndexOrThrow) ? null : query2.getString(columnIndexOrThrow);
                String string2 = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
                int i2 = query2.getInt(columnIndexOrThrow3);
                TipEntity tipEntity = new TipEntity(string, string2, i2);
                // key is not a constructor argument, so it is assigned after construction.
                tipEntity.key = query2.getLong(columnIndexOrThrow4);
                arrayList.add(tipEntity);
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws. It closes the cursor and then returns the query to
            // Room's pool.
            query2.close();
            acquire.release();
        }
    }
}
