package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** EventStore's SQLite file of events for a real-time upload (insertRecord, uploadEvents); the table of DatabaseHelper. */
public class AltDatabaseHelper extends DatabaseHelper {

    public AltDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
