// Stands for Kotlin's EmptyMap.
package sb;

import java.util.Collections;
import java.util.Map;

public final class r_2 {
    public static final Map<String, Object> a = Collections.emptyMap();
}
