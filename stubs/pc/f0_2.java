// Stands for kotlinx.coroutines' builders: F launches a suspend block in a scope.
package pc;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class f0_2 {
    // Main-thread check of the SDK; nothing to check here.
    public static void J() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object F(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
