// Stands for an ads SDK component with its own coroutine scope.
package dramerex;

import kotlinx.coroutines.CoroutineScope;

public class o00 {
    public CoroutineScope c;
}
