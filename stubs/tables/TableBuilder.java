// Stands for the builder of an immutable map (Guava's ImmutableMap.Builder), also holding the source it decodes.
package tables;

import collections.ConstantMap;
import com.google.common.collect.ImmutableMap;

public final class TableBuilder {
    public final Object source;
    private final ImmutableMap.Builder<Object, Object> entries = ImmutableMap.builder();

    public TableBuilder(Object source) {
        this.source = source;
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public ConstantMap build() {
        return buildChecked(false);
    }

    /** Checked: a key put twice fails; else the last value wins. */
    public ConstantMap buildChecked(boolean checked) {
        return new ConstantMap(checked ? entries.buildOrThrow() : entries.buildKeepingLast());
    }
}
