// Stands for the measurement flag registry: names of the flags made, and overridden values.
package flags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlagDefaults {
    public static final List<String> names = new ArrayList<>();
    public static final Map<String, Object> overrides = new HashMap<>();
}
