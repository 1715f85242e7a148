// Stands for the ads SDK's signal source: id, gate, required flag, collection mode and timeout.
package dramerex;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public abstract class sh3 {
    public Function0<Boolean> e;
    public int a;
    public int b;
    public long d = 1000L;
    private final y11 id;

    protected sh3(y11 id) {
        this.id = id;
    }

    public sh3 b() {
        return this;
    }

    public y11 f() {
        return id;
    }

    // A pending update (an mg) or null.
    public Object v() {
        return null;
    }

    public abstract jp a(CoroutineScope scope);
}
