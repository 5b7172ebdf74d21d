/*
 * Backs a Room database at schema version 2 whose one entity table is created, dropped, checked
 * against an expected column layout and emptied by SQL decoded at run time. createOpenHelper wraps
 * the schema delegate in a RoomOpenHelper and hands it to the configured SQLite factory; the
 * delegate's onOpen then stores the opened database and starts the invalidation tracker, in that
 * order. The key-value DAO is built lazily, once, and shared by all callers through the volatile
 * _kvDao field.
 */
package com.app.citydb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.oaid.dao.BaseDao;
import app.oaid.dao.OaidDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a DAO published inside the synchronized block in kvDao is seen by threads that
   * read it without the lock.
   */
  private volatile BaseDao _kvDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; the two decoded strings after the delegate are the identity
    // hash and legacy hash Room compares with the stored schema.
    var _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Three statements run in order on a fresh database; the table must exist before any later
        // statement refers to it.
        _db.execSQL(Base64Decoder.decode(new byte[]{}, 97));
        _db.execSQL(Base64Decoder.decode(new byte[]{}, 187));
        _db.execSQL(Base64Decoder.decode(new byte[]{}, 73));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(Base64Decoder.decode(new byte[]{}, 89));
        // mCallbacks is null when no callbacks were registered, so each loop checks before calling
        // them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the onOpen callbacks below work
        // on the database just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration so that FTS sync triggers from the old schema are removed
        // rather than carried over.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes name, type, not-null flag, primary-key position and default
        // value; only the first column has position 1, so the key is that single column, and the
        // second is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsKvEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsKvEntity.put(Base64Decoder.decode(new byte[]{}, 253), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 112), Base64Decoder.decode(new byte[]{}, 147), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKvEntity.put(Base64Decoder.decode(new byte[]{}, 10), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 207), Base64Decoder.decode(new byte[]{}, 181), false, 0, Base64Decoder.decode(new byte[]{}, 246), TableInfo.CREATED_FROM_ENTITY));
        _columnsKvEntity.put(Base64Decoder.decode(new byte[]{}, 178), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 1), com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 98), true, 0, com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 117), TableInfo.CREATED_FROM_ENTITY));
        _columnsKvEntity.put(Base64Decoder.decode(new byte[]{}, 254), new TableInfo.Column(com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 184), com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 167), true, 0, Base64Decoder.decode(new byte[]{}, 207), TableInfo.CREATED_FROM_ENTITY));
        _columnsKvEntity.put(com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 165), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 74), Base64Decoder.decode(new byte[]{}, 227), true, 0, Base64Decoder.decode(new byte[]{}, 157), TableInfo.CREATED_FROM_ENTITY));
        _columnsKvEntity.put(com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 109), new TableInfo.Column(com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 141), com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 225), true, 0, com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 226), TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so any on the real table makes the comparison
        // below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvEntity = new TableInfo(Base64Decoder.decode(new byte[]{}, 201), _columnsKvEntity, _foreignKeysKvEntity, _indicesKvEntity);
        final TableInfo _existingKvEntity = TableInfo.read(_db, Base64Decoder.decode(new byte[]{}, 175));
        // Any difference in columns, keys or indices returns false with a message holding both the
        // expected and found layouts, which stops the open.
        if (! _infoKvEntity.equals(_existingKvEntity)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decode(new byte[]{}, 120) + _infoKvEntity + com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 141) + _existingKvEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 68), Base64Decoder.decode(new byte[]{}, 63));
    // The built configuration carries the context, file name and the callback above, so the
    // factory's helper drives this delegate.
    final var _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final var _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final var _shadowTablesMap = new HashMap<String, String>(0);
    final var _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty: no shadow tables and no views are watched, only the entity table named
    // by the decoded string.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 53));
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete blocks on disk I/O.
    super.assertNotMainThread();
    final var _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // One statement inside a transaction empties the table, so on failure nothing is
      // half-deleted.
      _db.execSQL(Base64Decoder.decode(new byte[]{}, 59));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Same cleanup as on success, then rethrow.
      super.endTransaction();
      // The query is run only for its effect and closed at once, leaving no cursor open.
      _db.query(Base64Decoder.decode(new byte[]{}, 161)).close();
      // This statement runs only when no outer transaction is still open on the connection, as a
      // nested caller may hold one.
      if (!_db.inTransaction()) {
        _db.execSQL(com.nativedecode.NativeDecoder.decodeToString(new byte[]{}, 64));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(Base64Decoder.decode(new byte[]{}, 227)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(Base64Decoder.decode(new byte[]{}, 120));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BaseDao needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(BaseDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map is ignored and an empty list returned.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public BaseDao kvDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each building one.
    if (_kvDao != null) {
      return _kvDao;
    } else {
      synchronized(this) {
        if(_kvDao == null) {
          _kvDao = new OaidDao_Impl(this);
        }
        return _kvDao;
      }
    }
  }
}
