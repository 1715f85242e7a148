// Stands for the protected-code interpreter's table of operation handles (not decoded: empty).
package dramerex;

import java.util.HashMap;

public final class b5_2 {
    public static final HashMap<Long, q34> a = new HashMap<>();
}
