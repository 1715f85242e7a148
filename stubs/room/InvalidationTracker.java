// Stands for Room's InvalidationTracker over a database's SupportSQLiteOpenHelper: log table, cleanup statement, observers.
package room;

import android.database.Cursor;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class InvalidationTracker {
    public final Db database;
    public SupportSQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap<Object, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public InvalidationTracker(SupportSQLiteOpenHelper openHelper) {
        this.database = new Db(openHelper);
    }

    /** Creates the log table and the cleanup statement once. */
    public boolean ensureInitialized() {
        if (cleanupStatement == null) {
            database.openHelper.getWritableDatabase().execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                    + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = database.openHelper.getWritableDatabase().compileStatement(
                    "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        // Always true here, unlike Room, which returns false while the database is not open.
        return true;
    }

    /** Stands for RoomDatabase: its close lock, open helper and queries. */
    public static final class Db {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        final SupportSQLiteOpenHelper openHelper;

        Db(SupportSQLiteOpenHelper openHelper) {
            this.openHelper = openHelper;
        }

        public SupportSQLiteOpenHelper getOpenHelper() {
            return openHelper;
        }

        /**
         * Skips Room's main-thread check, which throws when a query runs on the main thread.
         */
        public Cursor query(SupportSQLiteQuery query) {
            return openHelper.getWritableDatabase().query(query);
        }
    }
}
