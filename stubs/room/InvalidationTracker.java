// Stands for Room's InvalidationTracker over a sqlite.Database: log table, cleanup statement, observers.
package room;

import android.database.Cursor;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.Statement;

public class InvalidationTracker {
    public final Db database;
    public Statement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap<Object, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public InvalidationTracker(sqlite.Database db) {
        this.database = new Db(db);
    }

    /** Creates the log table and the cleanup statement once. */
    public boolean ensureInitialized() {
        if (cleanupStatement == null) {
            database.db.db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                    + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = new Statement(database.db.db.compileStatement(
                    "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"));
        }
        return true;
    }

    public static final class Db {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        final sqlite.Database db;

        Db(sqlite.Database db) {
            this.db = db;
        }

        public Db getOpenHelper() {
            return this;
        }

        public sqlite.Database getWritableDatabase() {
            return db;
        }

        public Cursor query(SupportSQLiteQuery query) {
            return db.db.rawQuery(query.getSql(), null);
        }
    }
}
