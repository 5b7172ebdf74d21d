/*
 * Implements the city query with Room helpers: it builds a statement, runs it on the given
 * database, looks up six column indexes, and maps each cursor row to a CityEntity, turning SQL
 * NULLs into null strings for every column except the id.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.city.model.CityEntity;
import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDaoImpl implements CityDao {
  public final RoomDatabase __db;

  public CityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CityEntity> getAllCities() {
    NativeDecoder.decodeToString(new byte[]{}, 32);
    final String _sql = NativeDecoder.decodeToString(new byte[]{}, 243);
    // Zero bind arguments; the statement comes from Room's pool, so it must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws
      // IllegalArgumentException rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeDecoder.decodeToString(new byte[]{}, 87));
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.INSTANCE.decode(new byte[]{}, 6));
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.INSTANCE.decode(new byte[]{}, 139));
      final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, NativeDecoder.decodeToString(new byte[]{}, 185));
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, NativeDecoder.decodeToString(new byte[]{}, 163));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.INSTANCE.decode(new byte[]{}, 170));
      // Presized to the row count; an empty result yields an empty list, never null.
      final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityEntity _item;
        final long _tmpId;
        // The id has no null check, unlike the string columns below.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpAdcode;
        if (_cursor.isNull(_cursorIndexOfAdcode)) {
          _tmpAdcode = null;
        } else {
          _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
        }
        final String _tmpCenter;
        if (_cursor.isNull(_cursorIndexOfCenter)) {
          _tmpCenter = null;
        } else {
          _tmpCenter = _cursor.getString(_cursorIndexOfCenter);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        // Argument order must match CityEntity's constructor: id, city, province, adcode, center,
        // level.
        _item = new CityEntity(_tmpId,_tmpCity,_tmpProvince,_tmpAdcode,_tmpCenter,_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
