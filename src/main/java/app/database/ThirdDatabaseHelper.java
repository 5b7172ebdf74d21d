package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** EventStore's SQLite file of sessions (insertSessionRecord, uploadSessions); the table of DatabaseHelper. */
public class ThirdDatabaseHelper extends DatabaseHelper {

    public ThirdDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
