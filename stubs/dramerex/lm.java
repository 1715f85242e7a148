// Stands for the ads SDK's suspend block launched for a kd2 (a Kotlin suspend lambda).
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class lm implements Function2<Object, Object, Object> {
    public final kd2 owner;

    public lm(kd2 owner, Object continuation, int arity) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
