// Stands for the protected-code interpreter's set of recoverable failures (none here).
package dramerex;

import collections.ConstantSet;

public final class p0_2 {
    public static final ConstantSet a = new ConstantSet();
}
