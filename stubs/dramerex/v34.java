// Stands for the protected-code interpreter's supplier of a run's missing argument.
package dramerex;

import java.util.function.Supplier;

public final class v34 {
    public static final Supplier<Object> c = () -> null;
}
