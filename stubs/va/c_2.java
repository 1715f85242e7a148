// Stands for Crashlytics' settings JSON parser and a success continuation (plain).
package va;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class c_2 implements SuccessContinuation {
    public final Object a;
    public final int b;

    public c_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    public o9.b_2 p(JSONObject json) {
        o9.b_2 settings = new o9.b_2();
        // Ignores cache_duration, which Crashlytics adds to now without expires_at.
        settings.c = json.optLong("expires_at", System.currentTimeMillis() + 3600_000L);
        return settings;
    }

    @Override
    public Task then(Object input) {
        return Tasks.forResult(null);
    }
}
