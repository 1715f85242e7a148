// Stands for the ads SDK's tracer: opens named spans and holds the open one.
package dramerex;

import java.util.Map;

public final class hs3 {
    private static final hs3 current = new hs3();
    public rr3 a;

    public static hs3 a() {
        return current;
    }

    public static hs3 b() {
        return current;
    }

    public static rr3 a(s11 name, Map<String, Object> extras, boolean root) {
        rr3 span = new rr3(name);
        current.a = span;
        return span;
    }

    public rr3 e() {
        return a != null ? a : new rr3(null);
    }
}
