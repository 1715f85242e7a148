// Stands for a compiled SQLite statement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public class Statement {
    public final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
