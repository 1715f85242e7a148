// Stands for the protected-code interpreter's value cell.
package dramerex;

import java.util.function.Function;

public final class l44 {
    private final Object value;

    private l44(Object value) {
        this.value = value;
    }

    public static l44 a(Object value) {
        return new l44(value);
    }

    public static l44 b(Object value) {
        return new l44(value);
    }

    public Object a() {
        return value;
    }

    public Function f() {
        if (value instanceof Function) return (Function) value;
        throw new IllegalStateException("not an operation: " + value);
    }
}
