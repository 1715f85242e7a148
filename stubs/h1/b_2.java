// Stands for DataStore's helper that deletes a SharedPreferences file.
package h1;

import android.content.Context;

public final class b_2 {
    public static boolean a(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
