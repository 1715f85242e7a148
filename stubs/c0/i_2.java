// Stands for ConstraintSet.Constraint: view id a, blocks b-e, custom attributes f.
package c0;

import java.util.HashMap;

public class i_2 {
    public int a;
    public final k_2 b = new k_2();
    public final k_2 c = new k_2();
    public final k_2 d = new k_2();
    public final k_2 e = new k_2();
    public final HashMap f = new HashMap();
}
