// Stands for Kotlin's SetBuilder: a set whose elements live in backing.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetBuilder extends AbstractSet<Object> {
    public final Set<Object> backing = new LinkedHashSet<>();

    @Override
    public boolean add(Object element) {
        return backing.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
