// Stands for a helper that keeps its pending TaskCompletionSources (e) under the lock f.
package q7;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Object f = new Object();
    public final List e = new ArrayList();
}
