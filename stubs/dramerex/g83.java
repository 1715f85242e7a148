// Stands for the ads SDK's tracer of a native ad's own session.
package dramerex;

import java.util.Map;

public final class g83 {
    public static rr3 a(Object session, s11 name, Map<String, ?> extras, Object owner) {
        return new rr3(name);
    }
}
