/*
 * Implements WorkLogDao by hand on Room's runtime helpers. Both reads follow the same path: get
 * the SQL text from the decoder, acquire a pooled RoomSQLiteQuery, bind any arguments, and run it
 * through DBUtil.query. Then look up the three column indexes by name, copy each row into a Note,
 * and release the cursor and statement in a finally block. Inserts go through one
 * EntityInsertionAdapter built in the constructor and run inside a database transaction. Every
 * method uses the RoomDatabase passed to the constructor.
 */
package app.journal.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkLogDaoImpl implements WorkLogDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

   public WorkLogDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      // The adapter is built once and reused for every insert, so the statement it compiles from
      // createQuery is shared across calls.
      this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
         @Override
         public String createQuery() {
            // The insert SQL comes from the decoder rather than a literal. Its placeholders must
            // line up with the three positions bound in bind below.
            return Base64Decoder.decode(new byte[]{}, 42);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Note note) {
            // Positions are 1-based: 1 is the id, 2 the name and 3 the time. Null name or time is
            // bound as SQL NULL rather than passed to bindString.
            statement.bindLong(1, note.getNoteId());
            if (note.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, note.getName());
            }

            if (note.getTime() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, note.getTime());
            }

         }
      };
   }

   /**
    * An empty list tells Room this DAO needs no type converters.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public List<Note> getLatestLogs(int limit) {
      // The decoded value of this call is not used.
      Base64Decoder.decode(new byte[]{}, 11);
      String sql = Base64Decoder.decode(new byte[]{}, 25);
      // The second argument is the number of bind arguments the query takes. Here it is one, for
      // the limit.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
      statement.bindLong(1, limit);
      RoomDatabase __db = this.__db;
      __db.assertNotSuspendingTransaction();
      // Passing false skips copying the cursor into memory. The null means there is no
      // cancellation signal.
      Cursor _cursor = DBUtil.query(__db, statement, false, null);

      try {
         // Looking each column up by name throws if the result lacks it, rather than reading the
         // wrong column.
         int _cursorIndexOfWid = CursorUtil.getColumnIndexOrThrow(_cursor,
                 Base64Decoder.decode(new byte[]{}, 220));
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,
                 Base64Decoder.decode(new byte[]{}, 238));
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                 NativeDecoder.decodeToString(new byte[]{}, 41));
         // Sized to the cursor's row count, so adding rows never grows the list. With a limit of 5
         // on a 3-row table, the capacity is 3.
         ArrayList<Note> logs = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Note note = new Note();
            int wid = _cursor.getInt(_cursorIndexOfWid);
            note.setNoteId(wid);
            String name;
            // The isNull checks keep SQL NULL as a Java null on the Note.
            if (_cursor.isNull(_cursorIndexOfName)) {
               name = null;
            } else {
               name = _cursor.getString(_cursorIndexOfName);
            }

            note.setName(name);
            String time;
            if (_cursor.isNull(_cursorIndexOfTime)) {
               time = null;
            } else {
               time = _cursor.getString(_cursorIndexOfTime);
            }

            note.setTime(time);
            logs.add(note);
         }

         return logs;
      } finally {
         _cursor.close();
         statement.release();
      }
   }

   @Override
   public void insert(Note note) {
      this.__db.assertNotSuspendingTransaction();
      // The insert runs inside a transaction. If the adapter throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      this.__db.beginTransaction();

      try {
         EntityInsertionAdapter<Note> adapter = this.__insertionAdapterOfNote;
         adapter.insert(note);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public Note getLatest() {
      // The decoded value of this call is not used.
      NativeDecoder.decodeToString(new byte[]{}, 17);
      String sql = NativeDecoder.decodeToString(new byte[]{}, 7);
      // Zero bind arguments, because this query has no placeholders.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
      this.__db.assertNotSuspendingTransaction();
      RoomDatabase __db = this.__db;
      // This is the value stored as the time when the time column is NULL.
      String missingValue = null;
      Cursor _cursor = DBUtil.query(__db, statement, false, null);

      Note result;
      try {
         int _cursorIndexOfWid = CursorUtil.getColumnIndexOrThrow(_cursor,
                 NativeDecoder.decodeToString(new byte[]{}, 156));
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,
                 NativeDecoder.decodeToString(new byte[]{}, 175));
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                 NativeDecoder.decodeToString(new byte[]{}, 156));
         Note note;
         // An empty table makes moveToFirst false, so the method returns null. Only the first row
         // is read, even if the query returned more.
         if (_cursor.moveToFirst()) {
            note = new Note();
            int wid = _cursor.getInt(_cursorIndexOfWid);
            note.setNoteId(wid);
            String value;
            if (_cursor.isNull(_cursorIndexOfName)) {
               value = null;
            } else {
               value = _cursor.getString(_cursorIndexOfName);
            }

            note.setName(value);
            if (_cursor.isNull(_cursorIndexOfTime)) {
               value = missingValue;
            } else {
               value = _cursor.getString(_cursorIndexOfTime);
            }

            note.setTime(value);
            result = note;
         } else {
            result = null;
         }
      } finally {
         _cursor.close();
         statement.release();
      }

      return result;
   }
}
