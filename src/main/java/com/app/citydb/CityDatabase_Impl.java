/*
 * Provides the Room-backed CityDatabase: it builds the SQLite open helper that creates, drops and
 * checks the schema, sets up change tracking, and hands out one shared DAO. createOpenHelper wraps
 * a RoomOpenHelper delegate for schema version 1 in a helper made by the configured factory. The
 * delegate's callbacks run as the file is created, opened or migrated. onOpen stores the
 * connection and starts the invalidation tracker, so change tracking works only after the first
 * open.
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

import com.nativedecode.NativeDecoder.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.dao.CityDao;
import app.database.dao.CityDaoImpl;
import com.nativedecode.NativeDecoder.TextDecoder;

public final class CityDatabase_Impl extends CityDatabase {
    /**
     * Volatile so a DAO built under the lock in getDao is seen fully built by threads that read it
     * without the lock.
     */
    private volatile CityDao _cityDao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // An empty list for CityDao means the DAO requires no type converters.
        final HashMap converters = new HashMap();
        converters.put(CityDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls, since the statements below do blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

        try {
            // Runs the decoded statement in a transaction, so a failure leaves no partial change.
            super.beginTransaction();
            database.execSQL(StringDecoder.decode(new byte[]{}, 118));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Close the transaction and clean up before rethrowing
            super.endTransaction();
            // The cursor is closed at once, because the query is run only for its effect.
            database.query(StringDecoder.decode(new byte[]{}, 30)).close();
            // Skips the follow-up statement while an outer transaction is still open on this
            // connection.
            if (!database.inTransaction()) {
                database.execSQL(StringDecoder.decode(new byte[]{}, 53));
            }
            // setTransactionSuccessful was never reached, so the endTransaction above rolled back
            // before the original error is rethrown.
            throw e;
        }

        // Commits here, because setTransactionSuccessful was called, then repeats the same
        // query-and-statement cleanup as the failure path.
        super.endTransaction();
        database.query(TextDecoder.decode(new byte[]{}, 74)).close();
        if (!database.inTransaction()) {
            database.execSQL(TextDecoder.decode(new byte[]{}, 219));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables or views, so the tracker watches only the one
        // decoded table name.
        final HashMap<String, String> shadowTables = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.decode(new byte[]{}, 91));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version that RoomOpenHelper compares with the stored one to decide
        // between creating, migrating or leaving the file as it is.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Runs on first creation, and the three statements execute in this order.
                database.execSQL(TextDecoder.decode(new byte[]{}, 180));
                database.execSQL(StringDecoder.decode(new byte[]{}, 146));
                database.execSQL(TextDecoder.decode(new byte[]{}, 133));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL(TextDecoder.decode(new byte[]{}, 65));
                // mCallbacks is null when no callbacks were registered, and each callback hears
                // about the destructive drop.
                if (CityDatabase_Impl.this.mCallbacks != null) {
                    int size = CityDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CityDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (CityDatabase_Impl.this.mCallbacks != null) {
                    int size = CityDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CityDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The connection is stored before the tracker starts, so the tracker and the
                // callbacks see the open database.
                CityDatabase_Impl.this.mDatabase = database;
                CityDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (CityDatabase_Impl.this.mCallbacks != null) {
                    int size = CityDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CityDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops the FTS sync triggers before migrations run, and onPostMigrate does
                // nothing afterwards.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each Column takes a name, type, notNull, primary-key position, default and
                // origin. All six are NOT NULL, and only the first has position 1, making it the
                // sole primary key.
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
                columns.put(TextDecoder.decode(new byte[]{}, 115),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, 20),
                                StringDecoder.decode(new byte[]{}, 8), true, 1, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 203),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, 27),
                                StringDecoder.decode(new byte[]{}, 100), true, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 132),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, 25),
                                TextDecoder.decode(new byte[]{}, 160), true, 0, null, 1));
                columns.put(TextDecoder.decode(new byte[]{}, 186),
                        new TableInfo.Column(TextDecoder.decode(new byte[]{}, 27),
                                TextDecoder.decode(new byte[]{}, 186), true, 0, null, 1));
                columns.put(TextDecoder.decode(new byte[]{}, 130),
                        new TableInfo.Column(TextDecoder.decode(new byte[]{}, 43),
                                StringDecoder.decode(new byte[]{}, 110), true, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 82),
                        new TableInfo.Column(TextDecoder.decode(new byte[]{}, 154),
                                StringDecoder.decode(new byte[]{}, 81), true, 0, null, 1));
                // Empty sets mean the expected table has no foreign keys or indices.
                final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo(StringDecoder.decode(new byte[]{}, 207), columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(database, TextDecoder.decode(new byte[]{}, 58));
                // On a mismatch Room rejects the open, and the message joins the expected and
                // found table descriptions.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            TextDecoder.decode(new byte[]{}, 112) + expected
                                    + StringDecoder.decode(new byte[]{}, 165) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 26), TextDecoder.decode(new byte[]{}, 95));
        // The helper gets the configured name, and a null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(helper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No automatic migrations are defined.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Uses double-checked locking, so concurrent first calls build only one CityDaoImpl and later
     * calls return without locking.
     */
    @Override
    public CityDao getDao() {
        if (this._cityDao != null) {
            return this._cityDao;
        } else {
            synchronized(this) {
                if (this._cityDao == null) {
                    this._cityDao = new CityDaoImpl(this);
                }

                return this._cityDao;
            }
        }
    }
}
