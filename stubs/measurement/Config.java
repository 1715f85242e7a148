// Stands for the measurement config: flag values (overrides, else defaults) and the upload target.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class Config {
    public final Map<String, Object> overrides = new HashMap<>();
    public String uploadTarget;
    public boolean engagementDisabled;

    public boolean isEngagementDisabled() {
        return engagementDisabled;
    }

    Object value(Flags flag) {
        return overrides.containsKey(flag.name) ? overrides.get(flag.name) : flag.defaultValue;
    }

    public boolean isEnabled(String packageName, Flags flag) {
        return (Boolean) value(flag);
    }

    public long getLong(String packageName, Flags flag) {
        return (Long) value(flag);
    }
}
