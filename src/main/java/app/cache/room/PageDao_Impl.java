/*
 * Data access object for KvItem rows with six values: key, text value, an int, a long and two
 * timestamps. The constructor builds three statement adapters that bind KvItem fields to prepared
 * insert, delete and update SQL. Each write method wraps its adapter call in a database
 * transaction that commits only if the call returns without throwing. upsert and upsertAll run
 * KvDao's own logic inside one transaction so that its writes commit or roll back together.
 * findByKey and count run read queries through DBUtil.query and close the cursor and release the
 * pooled statement whether or not reading succeeds.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.Collections;
import java.util.List;

public final class PageDao_Impl extends KvDao {

    /**
     * Every adapter and query in this class runs against this database, and each write begins and
     * ends its transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by both insert(item) and insertAll(items).
     */
    private final EntityInsertionAdapter<KvItem> __insertionAdapterOfKvItem;

    /**
     * Binds only the key, so no other field of the passed item plays a part in the delete.
     */
    private final EntityDeletionOrUpdateAdapter<KvItem> __deletionAdapterOfKvItem;

    /**
     * Binds seven parameters: the six column values in insert order, then the key again at
     * position 7.
     */
    private final EntityDeletionOrUpdateAdapter<KvItem> __updateAdapterOfKvItem;

    public PageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKvItem = new EntityInsertionAdapter<KvItem>(__db) {
            @Override
            public String createQuery() {return NativeDecoder.decodeToString(new byte[]{}, 105);}

            @Override
            public void bind(SupportSQLiteStatement statement, KvItem value) {
                // Parameters are 1-based; a null key or text is bound with bindNull, so it reaches
                // the row as SQL NULL and is never passed to bindString.
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getTextValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTextValue());
                }
                // The four numeric fields are bound with bindLong and no null check; the int
                // widens to long.
                statement.bindLong(3, value.getIntField());
                statement.bindLong(4, value.getLongField());
                statement.bindLong(5, value.getCreatedAt());
                statement.bindLong(6, value.getUpdatedAt());
            }
        };
        this.__deletionAdapterOfKvItem = new EntityDeletionOrUpdateAdapter<KvItem>(__db) {
            @Override
            public String createQuery() {return NativeDecoder.decodeToString(new byte[]{}, 49);}

            @Override
            public void bind(SupportSQLiteStatement statement, KvItem value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
            }
        };
        this.__updateAdapterOfKvItem = new EntityDeletionOrUpdateAdapter<KvItem>(__db) {
            @Override
            public String createQuery() {return NativeDecoder.decodeToString(new byte[]{}, 83);}

            @Override
            public void bind(SupportSQLiteStatement statement, KvItem value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getTextValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTextValue());
                }
                statement.bindLong(3, value.getIntField());
                statement.bindLong(4, value.getLongField());
                statement.bindLong(5, value.getCreatedAt());
                statement.bindLong(6, value.getUpdatedAt());
                // Position 7 repeats the key with the same null handling as position 1.
                if (value.getKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getKey());
                }
            }
        };
    }

    /**
     * Returns an immutable empty list, so callers cannot add to it.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public KvItem upsert(KvItem item) {
        // Any writes KvDao.upsert makes share this transaction; if it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls them all back.
        __db.beginTransaction();
        try {
            KvItem _result = PageDao_Impl.super.upsert(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<KvItem> items) {
        // Fails fast when called from inside a suspending Room transaction, which this blocking
        // write would not take part in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items are inserted in one transaction: a failure on any item rolls back the rows
            // inserted before it, and an empty list commits nothing.
            __insertionAdapterOfKvItem.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override                                       
    public int delete(KvItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows deleted, so 0 means no row matched the item's key.
            _total += __deletionAdapterOfKvItem.handle(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(KvItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // How a duplicate key is treated is decided by the adapter's SQL text, not by this
            // method.
            __insertionAdapterOfKvItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public java.util.List<KvItem> upsertAll(List<KvItem> items) {
        // Same transaction wrapping as upsert, so a failure part way through the list undoes every
        // item written so far.
        __db.beginTransaction();
        try {
            List<KvItem> _result = PageDao_Impl.super.upsertAll(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override                                    
    public void update(KvItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count returned by handle is dropped, so an update that matches no row goes
            // unnoticed by the caller.
            __updateAdapterOfKvItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvItem findByKey(String key) {
        // Decoded value is not used
        Base64Decoder.decode(new byte[]{}, 134);
        final String _sql = Base64Decoder.decode(new byte[]{}, 221);
        // RoomSQLiteQuery objects are pooled; acquire takes one sized for a single argument, and
        // the finally block must release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL rather than rejected.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _columnKey = NativeDecoder.decodeToString(new byte[]{}, 212);
            // Each column index is looked up by name once; a missing column throws before any row
            // is read.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, _columnKey);
            final String _columnTextValue = NativeDecoder.decodeToString(new byte[]{}, 102);
            final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnTextValue);
            final String _columnIntField = Base64Decoder.decode(new byte[]{}, 94);
            final int _cursorIndexOfIntField = CursorUtil.getColumnIndexOrThrow(_cursor, _columnIntField);
            final String _columnLongField = Base64Decoder.decode(new byte[]{}, 122);
            final int _cursorIndexOfLongField = CursorUtil.getColumnIndexOrThrow(_cursor, _columnLongField);
            final String _columnCreatedAt = NativeDecoder.decodeToString(new byte[]{}, 26);
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, _columnCreatedAt);
            final String _columnUpdatedAt = Base64Decoder.decode(new byte[]{}, 213);
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, _columnUpdatedAt);
            final KvItem _result;
            // Only the first row is used; later rows are ignored, and an empty result makes the
            // method return null.
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpTextValue;
                if (_cursor.isNull(_cursorIndexOfTextValue)) {
                    _tmpTextValue = null;
                } else {
                    _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
                }
                final int _tmpIntField;
                // Numeric columns get no isNull check, unlike key and text, because KvItem's
                // constructor takes them as primitives.
                _tmpIntField = _cursor.getInt(_cursorIndexOfIntField);
                final long _tmpLongField;
                _tmpLongField = _cursor.getLong(_cursorIndexOfLongField);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result = new KvItem(_tmpKey,_tmpTextValue,_tmpIntField,_tmpLongField,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on return and on exception; the cursor is closed before the statement goes back
            // to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateAll(List<KvItem> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple adds up the rows changed for each item; three items of which two
            // match existing keys give 2.
            _total += __updateAdapterOfKvItem.handleMultiple(items);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count() {
        // Decoded value is not used
        Base64Decoder.decode(new byte[]{}, 128);
        final String _sql = NativeDecoder.decodeToString(new byte[]{}, 148);
        // The count query takes no arguments, so the statement is acquired with zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Reads the count from column 0 of the first row, and returns 0 instead of throwing if
            // there is no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
