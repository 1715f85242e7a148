// Stands for an ads SDK component with a scope and a listener told after its work is launched.
package dramerex;

import kotlinx.coroutines.CoroutineScope;

public class kd2 {
    public CoroutineScope d;
    public Listener i;

    public interface Listener {
        void Q();
    }
}
