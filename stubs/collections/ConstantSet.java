// Stands for an immutable set (backed by Guava's ImmutableSet).
package collections;

import com.google.common.collect.ImmutableSet;

public final class ConstantSet {
    private final ImmutableSet<Object> items;

    public ConstantSet(Object... items) {
        this.items = ImmutableSet.copyOf(items);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
