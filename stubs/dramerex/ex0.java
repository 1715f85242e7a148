// Stands for the ads SDK's experiment flags: values set by name, else the given default.
package dramerex;

import java.util.HashMap;
import java.util.Map;

public class ex0 {
    public final Map<String, Object> values = new HashMap<>();
    public long timeoutMs = 10000L;

    public Object a(String name, Object defaultValue, ir source) {
        Object value = values.get(name);
        return value != null ? value : defaultValue;
    }

    // Overall signal collection timeout in milliseconds.
    public long H0() {
        return timeoutMs;
    }
}
