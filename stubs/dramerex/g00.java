// Stands for the ads SDK's suspend block launched for an o00 (a Kotlin suspend lambda).
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g00 implements Function2<Object, Object, Object> {
    public final o00 owner;
    public final boolean flag;

    public g00(o00 owner, boolean flag, Object extra, Object continuation) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
