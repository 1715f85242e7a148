// Stands for an immutable map (backed by Guava's ImmutableMap) with its builder.
package collections;

import java.util.Map;
import tables.TableBuilder;

public final class ConstantMap {
    private final Map<Object, Object> entries;

    public ConstantMap(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public static TableBuilder builder() {
        return new TableBuilder(null);
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
