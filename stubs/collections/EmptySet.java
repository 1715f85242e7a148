// Stands for Kotlin's EmptySet.
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set<Object> INSTANCE = Collections.emptySet();
}
