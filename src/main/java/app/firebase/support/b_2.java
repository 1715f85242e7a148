package app.firebase.support;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/** Inserts (or replaces) a Preference row in the WorkDatabase. */
public final class b_2 {
    private final WorkDatabase database;

    public b_2(WorkDatabase database) {
        this.database = database;
    }

    public void j(d_2 row) {
        database.preferenceDao().insertPreference(new Preference(row.a, row.b));
    }
}
