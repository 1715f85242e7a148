// Stands for the measurement event store over a framework database.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public Object runtime;
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
