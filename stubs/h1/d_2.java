// Stands for DataStore's SharedPreferencesMigration state: context, file name, prefs and keys to migrate.
package h1;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;

public class d_2 {
    public final Context c;
    public final String d;
    public final Lazy<SharedPreferences> e;
    public final Set<String> f;

    public d_2(Context context, String name, Set<String> keys) {
        c = context;
        d = name;
        e = LazyKt.lazy(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
        f = keys;
    }
}
