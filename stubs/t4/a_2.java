// Stands for Kotlin's closeFinally (obfuscated t4.a), handing on to kotlin.io.
package t4;

import java.io.Closeable;

public final class a_2 {
    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
